/*
 * Keeps a target and an index. Each accepted object is cast to ResultHolder and receives the
 * target's value, read at accept time, stored at that index.
 */
package isaac.dev.coderph.adapter;

public final class IndexedResultCallback implements ValueConsumer {
    public final IndexedTarget target;
    public final int index;

    public IndexedResultCallback(IndexedTarget target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void accept(Object resultObject) {
        ResultHolder holder = (ResultHolder) resultObject;
        holder.setIndexedValue(target.value, index);
    }
}
