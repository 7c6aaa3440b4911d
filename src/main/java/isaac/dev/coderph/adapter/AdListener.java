/*
 * Callbacks for an ad's lifecycle: five events every subclass must handle, plus onEvent, which
 * does nothing unless overridden.
 */
package isaac.dev.coderph.adapter;

public abstract class AdListener {
    public abstract void onAdClosed();

    public abstract void onAdOpened();

    public abstract void onAdClicked();

    public abstract void onAdLoaded();

    public abstract void onAdFailedToLoad(LoadAdError loadAdError);

    public void onEvent() { }
}
