/*
 * Sets up Google Mobile Ads as soon as the helper is constructed. It initializes the SDK and
 * builds one AdRequest that every ad reuses, then adds a banner view to the given container. It
 * then starts loading a rewarded interstitial ad, a rewarded ad and an interstitial ad. Each load
 * callback stores the loaded ad in its public field, or sets the field to null on failure, so the
 * fields stay null until loading finishes. Only showRewardedAd reads any of them, and it casts the
 * stored context to Activity, so the helper must be built with an Activity context on the main
 * thread.
 */
package isaac.dev.coderph.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.RelativeLayout;

public class AdmobHelper {
    public Context context;
    public AdView adView;
    public InterstitialAd interstitialAd;
    public RewardedInterstitialAd rewardedInterstitialAd;
    public RewardedAd rewardedAd;

    public AdmobHelper(Context context, RelativeLayout adContainer) {
        this.context = context;
        // The completion listener is empty, so the loads below start without waiting for
        // initialization to finish.
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // The banner and all three full-screen loads share this single request object.
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        // A banner must have both its size and its ad unit set before loadAd is called.
        adView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");

        adView.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("AdmobHelper", "onAdFailedToLoad");
            }
        });

        adView.loadAd(adRequest);
        // The view joins the container right away and shows content only once its load succeeds; a
        // failure is only logged.
        adContainer.addView(adView);

        RewardedInterstitialAd.load(context, "ca-app-pub-0000000000000000/2222222222", adRequest,
                new RewardedInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedInterstitialAd ad) {
                        // This class never shows the rewarded interstitial; it is only kept in
                        // this field.
                        rewardedInterstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        rewardedInterstitialAd = null;
                    }
                });

        // The callback is stored in a local because both load paths below need the same instance.
        RewardedAdLoadCallback rewardedAdLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
                Log.e("AdmobHelper", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e("AdmobHelper", "onAdFailedToLoad");
                rewardedAd = null;
            }
        };
        // These checks cover the context, ad unit, request and callback, and require the main
        // thread, before any load is queued.
        Preconditions.checkNotNull(context, "Context cannot be null.");
        Preconditions.checkNotNull("ca-app-pub-0000000000000001/3333333333", "AdUnitId cannot be null.");
        Preconditions.checkNotNull(adRequest, "AdRequest cannot be null.");
        Preconditions.checkNotNull(rewardedAdLoadCallback, "LoadCallback cannot be null.");
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdFlags.initialize(context);
        // Load on a background executor only when both switches are on
        if ((Boolean) AdSettings.BACKGROUND_LOADING.get()
                && (Boolean) FlagRegistry.INSTANCE.store.read(AdFlags.BACKGROUND_LOAD_FLAG)) {
            // On this path the load runs as a task on the background executor, so the callback may
            // arrive after the constructor returns.
            AdExecutors.BACKGROUND.execute(new RewardedAdLoadTask(context,
                    "ca-app-pub-0000000000000001/3333333333", adRequest, rewardedAdLoadCallback));
        } else {
            // On the other path the loader gets the request's internal request directly and loads
            // on the current thread.
            new RewardedAdLoader(context, "ca-app-pub-0000000000000001/3333333333")
                    .load(adRequest.internalRequest, rewardedAdLoadCallback);
        }


        InterstitialAdLoadCallback interstitialAdLoadCallback = new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        Log.d("TAG", "Ad was loaded.");

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // The logged text comes from the error's message field, so the log shows
                        // why the load failed.
                        Log.d("TAG", loadAdError.message);
                        interstitialAd = null;
                    }
                };
        Preconditions.checkNotNull(context, "Context cannot be null.");
        Preconditions.checkNotNull("ca-app-pub-0000000000000000/4444444444", "AdUnitId cannot be null.");
        Preconditions.checkNotNull(adRequest, "AdRequest cannot be null.");
        Preconditions.checkNotNull(interstitialAdLoadCallback, "LoadCallback cannot be null.");
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        // The flags are initialized and read again, so this load can take a different path from
        // the rewarded load if a flag changes in between.
        AdFlags.initialize(context);
        if ((Boolean) AdSettings.BACKGROUND_LOADING.get()
                && (Boolean) FlagRegistry.INSTANCE.store.read(AdFlags.BACKGROUND_LOAD_FLAG)) {
            AdExecutors.BACKGROUND.execute(new InterstitialAdLoadTask(context,
                    "ca-app-pub-0000000000000000/4444444444", adRequest, interstitialAdLoadCallback));
        } else {
            AdLog.debug("Loading on UI thread");
            new InterstitialAdLoader(context, "ca-app-pub-0000000000000000/4444444444")
                    .load(adRequest.internalRequest, interstitialAdLoadCallback);
        }
    }



    /**
     * Does nothing while the rewarded ad is null, that is, before it loads or after it fails. A
     * non-Activity context throws ClassCastException. The earned reward is only logged.
     */
    public void showRewardedAd() {
        if (rewardedAd != null) {
            rewardedAd.show((Activity)context, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    Log.d("TAG", "The user earned the reward.");
                }
            });
        }
    }
}
