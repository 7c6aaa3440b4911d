// Stand-in for the Google Mobile Ads SDK's adapter service provider handed to a new ad manager; it holds nothing here.
package isaac.dev.coderph.adapter;

public class AdServiceProvider {
}
