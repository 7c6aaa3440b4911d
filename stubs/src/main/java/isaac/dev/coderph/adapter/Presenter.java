// Stand-in for the Mobile Ads SDK's native ad presenter that NativeAdViewBinder holds.
package isaac.dev.coderph.adapter;

public interface Presenter {}
