package isaac.dev.coderph.adapter;

/**
 * Writes the target's value into the result holder at the fixed index given at construction.
 */
public final class IndexedResultCallback implements ValueConsumer {
    public final IndexedTarget target;
    public final int index;

    public IndexedResultCallback(IndexedTarget target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void accept(Object resultObject) {
        IndexedTarget it = this.target;
        int index = this.index;
        // Throws ClassCastException if the result is not a ResultHolder.
        ResultHolder holder = (ResultHolder) resultObject;
        int defaultValue = Constants.DEFAULT;
        holder.setIndexedValue(it.value, index);
    }
}
