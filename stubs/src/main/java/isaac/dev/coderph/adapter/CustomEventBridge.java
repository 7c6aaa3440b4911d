// Stand-in for the Mobile Ads SDK's custom event listener type.
package isaac.dev.coderph.adapter;

public interface CustomEventBridge {}
