// Stand-in for the Mobile Ads SDK's holder of the value IndexedResultCallback writes.
package isaac.dev.coderph.adapter;

public class IndexedTarget {
    public final Object value;

    public IndexedTarget(Object value) {
        this.value = value;
    }
}
