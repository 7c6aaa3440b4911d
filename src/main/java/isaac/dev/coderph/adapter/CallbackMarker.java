/*
 * Empty marker interface with no methods, so implementing it adds no behavior.
 */
package isaac.dev.coderph.adapter;

public interface CallbackMarker {

}
