// Stand-in for the Mobile Ads SDK's native ad renderer that NativeAdViewBinder holds.
package isaac.dev.coderph.adapter;

public interface Renderer {}
