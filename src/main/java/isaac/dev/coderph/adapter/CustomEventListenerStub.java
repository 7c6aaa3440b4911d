/*
 * Implements CustomEventBridge with a constructor that ignores both its adapter and its listener
 * argument and stores nothing.
 */
package isaac.dev.coderph.adapter;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;

public final class CustomEventListenerStub implements CustomEventBridge {
    public CustomEventListenerStub(CustomEventAdapter adapter, ListenerRef listenerRef) {
    }
}
