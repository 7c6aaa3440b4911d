package isaac.dev.coderph.adapter;

import android.os.Handler;

/**
 * Groups a Handler and a ThrottleCallback with a mutable pending flag. The flag starts false and
 * has no synchronization here.
 */
public final class ThrottleState {
    public boolean pending;
    public final Handler handler;
    public final ThrottleCallback callback;

    public ThrottleState(Handler handler, ThrottleCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }
}
