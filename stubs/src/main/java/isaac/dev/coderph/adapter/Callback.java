// Stand-in for the Mobile Ads SDK's callback that CallbackExecutor and CallbackRunnable call.
package isaac.dev.coderph.adapter;

public interface Callback {
    void invoke();
}
