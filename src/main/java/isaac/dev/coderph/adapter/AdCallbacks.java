/*
 * Abstract contract that a concrete host implements to get ad-load notice and to let callers
 * manage its views, title, visibility, saved state, key presses and teardown. It holds no state or
 * logic itself.
 */
package isaac.dev.coderph.adapter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

public abstract class AdCallbacks {
    public abstract void onAdLoaded();

    public abstract void setTitle(CharSequence title);

    public abstract void attachView(View view, ViewGroup.LayoutParams layoutParams);

    public abstract void destroy();

    public abstract void setVisibility(int visibility);

    public abstract void restoreState(Bundle bundle);

    public abstract void removeView(View view);

    public abstract boolean isInitialized();

    public abstract boolean onKeyEvent(int keyCode);
}
