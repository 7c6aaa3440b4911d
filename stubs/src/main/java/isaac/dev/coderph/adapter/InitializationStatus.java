// Stand-in for the Google Mobile Ads SDK's InitializationStatus; the stand-in SDK has no adapters to report.
package isaac.dev.coderph.adapter;

public class InitializationStatus {
}
