// Stand-in for Play services' ObjectWrapper: wraps a local object for a remote call.
package isaac.dev.coderph.adapter;

public class ValueWrapper<T> {
    public final T value;

    public ValueWrapper(T value) {
        this.value = value;
    }
}
