/*
 * Counts down the splash screen, then lets the application's app-open manager show an ad before
 * opening the main activity.
 */
package isaac.dev.coderph.adapter;

import android.app.Application;
import android.os.CountDownTimer;
import android.util.Log;

import isaac.dev.coderph.MainApplication;
import isaac.dev.coderph.SplashActivity;

public class SplashTimer extends CountDownTimer {
    public final SplashActivity activity;

    @Override
    public void onFinish() {
        Application application = activity.getApplication();
        // Only MainApplication carries the app-open manager; with any other application type an
        // error is logged and the main activity starts at once, so the splash never stalls.
        if (application instanceof MainApplication) {
            MainApplication appInstance = (MainApplication) application;
            appInstance.appOpenManager.showAdIfAvailable(activity, new MainApplication.OnCompleteListener() {
                @Override
                public void onComplete() {
                    activity.startMainActivity();
                }
            });
        } else {
            Log.e(StringDecryptor.decrypt(-233029104801300L), StringDecryptor.decrypt(-232964680291860L));
            activity.startMainActivity();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Nothing is done on each tick.
    }

    public SplashTimer(SplashActivity activity, long millisInFuture, long countDownInterval) {
        // The base timer takes the total duration and the tick interval, both in milliseconds.
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }
}
