// Stand-in for the Mobile Ads SDK's pairing of a callback with the executor it runs on.
package isaac.dev.coderph.adapter;

import java.util.concurrent.Executor;

public class CallbackExecutor {
    public final Callback callback;
    public final Executor executor;

    public CallbackExecutor(Callback callback, Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
