/*
 * Sets up app-wide shared state when the process starts, and shows a full-screen app-open ad each
 * time the observed lifecycle reaches ON_START. onCreate registers this object in two ways. As
 * activity lifecycle callbacks, it records the latest started activity. As an observer of a
 * lifecycle registry, its ON_START handler asks the nested AppOpenManager to show an ad in that
 * activity. The manager holds at most one loaded ad plus its load time, and uses two flags to
 * block overlapping loads and shows. After a shown ad is dismissed or fails to show, it clears the
 * ad and starts loading the next one.
 */
package isaac.dev.coderph;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.Log;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import isaac.dev.coderph.adapter.AdClientFactory;
import isaac.dev.coderph.adapter.AdError;
import isaac.dev.coderph.adapter.AdExecutors;
import isaac.dev.coderph.adapter.AdFlags;
import isaac.dev.coderph.adapter.AdLoadCallbackWrapper;
import isaac.dev.coderph.adapter.AdLoadOptions;
import isaac.dev.coderph.adapter.AdLog;
import isaac.dev.coderph.adapter.AdManager;
import isaac.dev.coderph.adapter.AdManagerCreator;
import isaac.dev.coderph.adapter.AdManagerProxy;
import isaac.dev.coderph.adapter.AdRequest;
import isaac.dev.coderph.adapter.AdRequestConverter;
import isaac.dev.coderph.adapter.AdRequestData;
import isaac.dev.coderph.adapter.AdServiceHolder;
import isaac.dev.coderph.adapter.AdServiceProvider;
import isaac.dev.coderph.adapter.AdSettings;
import isaac.dev.coderph.adapter.AdSize;
import isaac.dev.coderph.adapter.AppInitializer;
import isaac.dev.coderph.adapter.AppOpenAd;
import isaac.dev.coderph.adapter.AppOpenAdLoader;
import isaac.dev.coderph.adapter.AppStateTracker;
import isaac.dev.coderph.adapter.ConfigFlag;
import isaac.dev.coderph.adapter.FlagRegistry;
import isaac.dev.coderph.adapter.FullScreenContentCallback;
import isaac.dev.coderph.adapter.InitializationStatus;
import isaac.dev.coderph.adapter.LifecycleRegistryHolder;
import isaac.dev.coderph.adapter.LoadAdError;
import isaac.dev.coderph.adapter.MobileAds;
import isaac.dev.coderph.adapter.OnCompleteAdapter;
import isaac.dev.coderph.adapter.OnInitializationCompleteListener;
import isaac.dev.coderph.adapter.Preconditions;
import isaac.dev.coderph.adapter.StringDecryptor;

import java.util.Date;
import java.util.Objects;

public class MainApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * These static fields are assigned in onCreate, so they stay null until the Application has
     * been created.
     */
    public static SharedPreferences defaultPrefs;
    public static Context appContext;
    public static SharedPreferences appStateTracker;
    public static AdManager adManager;
    /**
     * This is created last in onCreate, and both onMoveToForeground and onActivityStarted
     * dereference it.
     */
    public AppOpenManager appOpenManager;
    /**
     * Holds the most recently started activity and is null until one starts; it is used as the
     * host and context for showing and loading ads.
     */
    public Activity currentActivity;

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Registered first so that any activity started after this point is tracked in
        // currentActivity.
        registerActivityLifecycleCallbacks(this);
        appContext = getApplicationContext();
        appStateTracker = new AppStateTracker(appContext);
        defaultPrefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        adManager = new AdManager();

        new AppInitializer(appContext);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // From here on, each ON_START event the registry dispatches runs onMoveToForeground.
        LifecycleRegistryHolder.INSTANCE.registry.addObserver(this);
        appOpenManager = new AppOpenManager();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // The OnCompleteAdapter wraps the manager and is notified when the ad flow ends without an
        // ad, or after a shown ad closes or fails.
        appOpenManager.showAdIfAvailable(currentActivity, new OnCompleteAdapter(appOpenManager));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // While an ad is on screen, activities that start are not recorded, so currentActivity
        // keeps pointing at the activity that was current before the ad.
        if (!appOpenManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    /**
     * The ad fields are read and written from the load and full-screen callbacks, so their values
     * depend on the order in which those callbacks fire.
     */
    public class AppOpenManager {

        public AppOpenAd appOpenAd = null;
        public boolean isLoadingAd = false;
        public boolean isShowingAd = false;
        public long loadTime = 0;
        public static final int INITIAL_STATE = 0;

        static {
            StringDecryptor.decrypt(-186536083822100L);
            StringDecryptor.decrypt(-186463069378068L);
        }

        /**
         * Results come back through loadCallback, either from a background loader or from a
         * manager proxy built on the calling thread; nothing is returned directly.
         */
        public final void loadAd(Context context) {
            if (isLoadingAd || isAdAvailable()) {
                return;
            }

            // This is set before any return below, so repeated calls are ignored until a load
            // callback or a failed remote call clears it.
            isLoadingAd = true;

            AdRequest request = new AdRequest(new AdRequest.Builder());
            String adUnitId = StringDecryptor.decrypt(-185084384876052L);

            AppOpenAd.LoadCallback loadCallback = new AppOpenAd.LoadCallback() {

                @Override
                public void onAdLoaded(Object ad) {
                    appOpenAd = (AppOpenAd) ad;
                    isLoadingAd = false;
                    // The timestamp in milliseconds is the start point of the four-hour freshness
                    // window checked in isAdAvailable.
                    loadTime = (new Date()).getTime();

                    Log.d(StringDecryptor.decrypt(-188198236165652L), StringDecryptor.decrypt(-188125221721620L));
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Clearing the flag without storing an ad lets the next showAdIfAvailable call
                    // start a new load.
                    isLoadingAd = false;
                    Log.d(StringDecryptor.decrypt(-188073682114068L),
                            StringDecryptor.decrypt(-185801644414484L) + loadAdError.message);
                }
            };

            Preconditions.checkNotNull(context, "Context cannot be null.");
            Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
            Preconditions.checkNotNull(request, "AdRequest cannot be null.");
            Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
            // Flags are initialized from the context before either flag read below.
            AdFlags.initialize(context);
            // When both flags are on, the ad is loaded on a background executor instead
            if ((Boolean) AdSettings.BACKGROUND_LOADING.get()) {
                ConfigFlag backgroundLoadFlag = AdFlags.BACKGROUND_LOAD_FLAG;
                if ((Boolean) FlagRegistry.INSTANCE.store.read(backgroundLoadFlag)) {
                    // The background loader gets the same callback, so its result updates the
                    // manager's state the same way; returning here skips the foreground path.
                    AdExecutors.BACKGROUND.execute(new AppOpenAdLoader(context, adUnitId, request, 1, loadCallback));
                    return;
                }
            }
            AdRequestData requestData = request.internalRequest;
            AdServiceProvider serviceProvider = new AdServiceProvider();
            AdRequestConverter converter = AdRequestConverter.INSTANCE;
            try {
                AdSize adSize = AdSize.create();
                AdClientFactory clientFactory = AdServiceHolder.INSTANCE.clientFactory;
                Objects.requireNonNull(clientFactory);
                // requireNonNull throws NullPointerException if the holder has no factory, and the
                // RemoteException handler below does not catch it.
                AdManagerProxy manager = (AdManagerProxy) new AdManagerCreator(clientFactory, context, adSize, adUnitId,
                        serviceProvider).create(context, false);
                AdLoadOptions options = new AdLoadOptions(1);
                if (manager != null) {
                    manager.setOptions(options);
                    // The callback is wrapped together with the ad unit id before it is attached
                    // to the proxy.
                    manager.setLoadCallback(new AdLoadCallbackWrapper(loadCallback, adUnitId));
                    manager.loadAd(converter.convert(context, requestData));
                }
            } catch (RemoteException e) {
                // Resetting the flag lets a later call retry after the remote call fails.
                isLoadingAd = false;
                AdLog.error("#007 Could not call remote method.", e);
            }
        }

        public final boolean isAdAvailable() {
            // 4 * 3600 * 1000 = 14,400,000 ms, which is four hours. An ad loaded at time t is
            // available at t + 3 h 59 min but not at t + 4 h, because the comparison is strict.
            return appOpenAd != null && ((new Date()).getTime() - this.loadTime < 4 * 3600L * 1000L);
        }

        public final void showAdIfAvailable(Activity activity, OnCompleteListener onCompleteListener) {

            // A repeat call while an ad is on screen returns without notifying the listener; that
            // ad's own callbacks notify it later.
            if (isShowingAd) {
                Log.d(StringDecryptor.decrypt(-184916881151508L), StringDecryptor.decrypt(-184843866707476L));
                return;
            }

            if (!isAdAvailable()) {
                Log.d(StringDecryptor.decrypt(-186888271140372L), StringDecryptor.decrypt(-186815256696340L));
                // The listener is notified first, and then a load starts with the activity as its
                // context, so a later foreground can show the ad.
                onCompleteListener.onComplete();
                this.loadAd(activity);
                return;
            }

            Log.d(StringDecryptor.decrypt(-186669227808276L), StringDecryptor.decrypt(-186596213364244L));
            // The callback is attached before show so that every outcome of this display reaches
            // it.
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Dropping the used ad makes isAdAvailable false, so loadAd below is not
                    // skipped and fetches a replacement.
                    appOpenAd = null;
                    isShowingAd = false;

                    Log.d(StringDecryptor.decrypt(-185720040035860L), StringDecryptor.decrypt(-185647025591828L));
                    onCompleteListener.onComplete();
                    loadAd(activity);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // A failed show is handled like a dismissal: the ad is discarded, the listener
                    // is notified, and a reload starts.
                    appOpenAd = null;
                    isShowingAd = false;

                    Log.d(StringDecryptor.decrypt(-185509586638356L),
                            StringDecryptor.decrypt(-185436572194324L) + adError.message);
                    onCompleteListener.onComplete();
                    loadAd(activity);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    Log.d(StringDecryptor.decrypt(-185281953371668L), StringDecryptor.decrypt(-185208938927636L));

                }
            });
            // The flag is set before show, so activities started during the ad do not replace
            // currentActivity and repeat show requests are ignored.
            isShowingAd = true;
            appOpenAd.show(activity);
        }
    }

    /**
     * Signals that the app-open ad flow has ended: no ad was available, or the shown ad was
     * dismissed or failed to show.
     */
    public interface OnCompleteListener {
        void onComplete();
    }
}
