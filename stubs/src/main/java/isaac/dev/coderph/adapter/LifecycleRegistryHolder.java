// Stand-in for androidx.lifecycle's ProcessLifecycleOwner: dispatches ON_START when the app's first activity starts.
package isaac.dev.coderph.adapter;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycling;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistryHolder implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    public static final LifecycleRegistryHolder INSTANCE = new LifecycleRegistryHolder();
    public final Registry registry = new Registry();
    private Application application;
    private int started;

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    /**
     * Counts started activities. It is called after the app's own callbacks, since those were
     * registered before the first observer was added.
     */
    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            for (LifecycleEventObserver observer : new ArrayList<>(registry.observers.values())) {
                observer.onStateChanged(this, Lifecycle.Event.ON_START);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /** The process lifecycle: observers are called through lifecycle-common's adapters. */
    public class Registry extends Lifecycle {
        final Map<LifecycleObserver, LifecycleEventObserver> observers = new LinkedHashMap<>();

        /**
         * The first observer attaches the holder to the running Application. A new Application is a
         * new process (as each Robolectric test starts one), so the old observers are dropped.
         */
        @Override
        public void addObserver(LifecycleObserver observer) {
            Application current;
            try {
                current = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            if (current != application) {
                application = current;
                observers.clear();
                started = 0;
                current.registerActivityLifecycleCallbacks(LifecycleRegistryHolder.this);
            }
            observers.put(observer, Lifecycling.lifecycleEventObserver(observer));
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return started > 0 ? State.STARTED : State.CREATED;
        }
    }

}
