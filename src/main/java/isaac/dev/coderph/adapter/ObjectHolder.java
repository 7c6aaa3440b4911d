/*
 * Keeps one object reference, fixed at construction and readable by any caller.
 */
package isaac.dev.coderph.adapter;

public class ObjectHolder {
    public final Object value;
    public ObjectHolder(Object object) {
        value = object;
    }
}
