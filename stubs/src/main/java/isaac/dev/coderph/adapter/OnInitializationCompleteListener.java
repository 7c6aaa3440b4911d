// Stand-in for the Google Mobile Ads SDK's OnInitializationCompleteListener.
package isaac.dev.coderph.adapter;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
