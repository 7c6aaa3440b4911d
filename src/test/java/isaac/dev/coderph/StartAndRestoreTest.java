/*
 * Checks app start and config restore under Robolectric. The first test runs the splash timer and
 * expects exactly one start of MainActivity and a finishing splash. The second serves JSON from a
 * local HttpServer and drives the restore field through a helper that waits for the confirm dialog
 * and presses RESTORE. It then reads preferences, a database row and the started activity to see
 * the effects of a full config and of one that lacks the expected keys.
 */
package isaac.dev.coderph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;

import dev.isvsoft.tfexpressvip.R;

import isaac.dev.coderph.adapter.DbHelper;
import isaac.dev.coderph.adapter.StringDecryptor;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartAndRestoreTest {
    // RestoreConfirmListener's hidden ids: each pref key with the JSON key whose value it takes.
    private static final long[][] STRING_KEYS = {
            {-149981617165844L, -149925782590996L}, {-149869948016148L, -149805523506708L},
            {-149741098997268L, -149693854357012L}, {-149646609716756L, -149590775141908L},
            {-149534940567060L, -151669539313172L}, {-151605114803732L, -151557870163476L},
            {-151510625523220L, -151459085915668L}, {-151407546308116L, -151356006700564L},
            {-151304467093012L, -151214272779796L}};

    @Test
    public void splashOpensMainActivityOnceAfterItsTimer() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.getApplication() instanceof MainApplication);
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A second read of the next started activity gives null, so the timer started MainActivity
        // only once.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void restoreFetchesConfirmsAndStoresTheConfig() throws Exception {
        JSONObject full = new JSONObject();
        for (long[] key : STRING_KEYS) {
            // Each JSON value is "value" plus its own id, so each preference can be traced to the
            // key it came from.
            full.put(StringDecryptor.decrypt(key[1]), "value" + key[1]);
        }
        // Port 0 lets the system pick a free port, which getAddress reads back.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Only /full gets the complete object; any other path gets {"a": 1}, which parses but
            // holds none of the expected keys.
            byte[] body = (exchange.getRequestURI().getPath().equals("/full") ? full.toString() : "{\"a\": 1}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        // The finally block stops the server even when an assertion fails.
        try {
            MainActivity main = restore(base + "/full");
            for (long[] key : STRING_KEYS) {
                assertEquals("value" + key[1], main.prefs.getString(StringDecryptor.decrypt(key[0]), null));
            }
            assertTrue(main.prefs.getBoolean(StringDecryptor.decrypt(-150071811479060L), false));
            // The confirmed URL is kept as row 1 of a separate database.
            assertEquals(base + "/full", new DbHelper(main, StringDecryptor.decrypt(-151154143237652L)).getData());
            assertEquals(SplashActivity.class.getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            assertTrue(main.isFinishing());

            // Two flags are set true first so that the failing restore can be seen to clear them;
            // apply updates the in-memory preferences at once, and the next activity reads those.
            main.prefs.edit().putBoolean(StringDecryptor.decrypt(-151102603630100L), true)
                    .putBoolean(StringDecryptor.decrypt(-151059653957140L), true).apply();
            MainActivity failed = restore(base + "/partial");
            assertFalse(failed.prefs.getBoolean(StringDecryptor.decrypt(-151102603630100L), true));
            assertFalse(failed.prefs.getBoolean(StringDecryptor.decrypt(-151059653957140L), true));
            assertEquals(StringDecryptor.decrypt(-151012409316884L), ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(failed).getNextStartedActivity());
        } finally {
            server.stop(0);
        }
    }

    /** Types the URL into the main screen, presses Restore and confirms the dialog. */
    private static MainActivity restore(String url) throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) main.findViewById(R.id.restore_url)).setText(url);
        // The dialog seen before the click lets the loop below detect the new one.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        main.findViewById(R.id.restore_button).performClick();
        // fetchRestore runs on a real thread, so this polls up to 100 times at 50 ms, about 5
        // seconds, idling each time to run the confirm posted by runOnUiThread.
        for (int i = 0; i < 100 && ShadowAlertDialog.getLatestAlertDialog() == before; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(MainActivity.sRestoring);
        // Presses RESTORE; the idle below runs what the confirm posted.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }
}
