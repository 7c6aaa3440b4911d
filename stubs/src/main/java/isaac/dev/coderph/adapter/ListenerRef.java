// Stand-in for the Mobile Ads SDK's mediation listener reference (AdEventCallbacks is one).
package isaac.dev.coderph.adapter;

public interface ListenerRef {}
