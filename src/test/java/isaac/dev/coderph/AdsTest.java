package isaac.dev.coderph;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import dev.isvsoft.tfexpressvip.R;

import isaac.dev.coderph.adapter.AppOpenAd;
import isaac.dev.coderph.adapter.StringDecryptor;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private static final long HOUR = 3600_000L;

    /** Times the app-open ad was shown: its onAdShowedFullScreenContent logs under this tag. */
    private static int shown() {
        return ShadowLog.getLogsForTag(StringDecryptor.decrypt(-185281953371668L)).size();
    }

    @Test
    public void appOpenAdLoadsOnForegroundStartAndShowsOnceOnTheSplashAdStep() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MainApplication.AppOpenManager manager = ((MainApplication) splash.getApplication()).appOpenManager;
        // The first foreground start finds no ad: its listener does nothing and an ad is loaded.
        AppOpenAd first = manager.appOpenAd;
        assertNotNull(first);
        assertNull(shadowOf(splash).getNextStartedActivity());

        // The splash timer's ad step shows it once; on dismissal MainActivity starts and the next ad loads.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, shown());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(manager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        assertNotSame(first, manager.appOpenAd);

        // An ad just under 4 hours old is shown; a request while it is on screen is dropped.
        int[] calls = new int[3];
        manager.loadTime = System.currentTimeMillis() - 4 * HOUR + 60_000L;
        manager.showAdIfAvailable(splash, () -> calls[0]++);
        manager.showAdIfAvailable(splash, () -> calls[1]++);
        assertTrue(manager.isShowingAd);
        shadowOf(getMainLooper()).idle();
        assertEquals(2, shown());
        assertEquals(1, calls[0]);
        assertEquals(0, calls[1]);

        // An ad 4 hours old is not shown: the listener completes at once and a new ad is loaded.
        AppOpenAd old = manager.appOpenAd;
        manager.loadTime = System.currentTimeMillis() - 4 * HOUR;
        manager.showAdIfAvailable(splash, () -> calls[2]++);
        assertEquals(1, calls[2]);
        assertEquals(2, shown());
        assertNotNull(manager.appOpenAd);
        assertNotSame(old, manager.appOpenAd);
    }

    @Test
    public void mainScreenShowsBannerAndRewardButtonGrantsReward() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup container = activity.findViewById(R.id.ad_container);
        assertSame(activity.admobHelper.adView, container.getChildAt(0));

        activity.findViewById(R.id.reward_button).performClick();
        assertTrue(ShadowLog.getLogsForTag("TAG").stream()
                .anyMatch(log -> log.msg.equals("The user earned the reward.")));
    }
}
