// Stand-in for the Mobile Ads SDK's native ad tracker that NativeAdViewBinder holds.
package isaac.dev.coderph.adapter;

public interface Tracker {}
