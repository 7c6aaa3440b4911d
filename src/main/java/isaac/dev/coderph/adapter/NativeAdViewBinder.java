/*
 * Holds a view with its presenter, renderer and tracker as final fields, and wraps any given set
 * in a SetWrapper.
 */
package isaac.dev.coderph.adapter;

import android.view.View;

import java.util.Set;

public class NativeAdViewBinder {
    public final View view;
    public final Presenter presenter;
    public final Renderer renderer;
    public final Tracker tracker;

    public NativeAdViewBinder(View view, Presenter presenter, Renderer renderer, Tracker tracker) {
        this.view = view;
        this.presenter = presenter;
        this.renderer = renderer;
        this.tracker = tracker;
    }

    /**
     * Builds a new wrapper on each call. The raw Set type leaves element types unchecked.
     */
    public SetWrapper wrapSet(Set set) {
        return new SetWrapper(set);
    }
}
