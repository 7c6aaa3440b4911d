// Stand-in for the Google Mobile Ads SDK's remote client factory; the stand-in managers are made locally, so it holds nothing.
package isaac.dev.coderph.adapter;

public class AdClientFactory {
}
