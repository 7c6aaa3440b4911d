// Stand-in for the Mobile Ads SDK's holder of an optional Callback.
package isaac.dev.coderph.adapter;

public interface CallbackOwner {
    Object getCallback();
}
