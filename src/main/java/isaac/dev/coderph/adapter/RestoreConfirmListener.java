/*
 * Runs when the restore dialog is confirmed. It re-enables the host activity if auto-restore is
 * on, clears the restoring flag, applies the restore, copies values from the JSON object into the
 * activity's preferences, stores the URL in a database and opens SplashActivity. If any step
 * throws, it sets two boolean preferences to false and shows an error message.
 */
package isaac.dev.coderph.adapter;

import android.content.DialogInterface;
import android.os.Bundle;

import isaac.dev.coderph.MainActivity;
import isaac.dev.coderph.SplashActivity;

import org.json.JSONObject;

public class RestoreConfirmListener implements DialogInterface.OnClickListener {
    public final ConfirmHost host;
    public final JSONObject json;
    public final String url;

    public RestoreConfirmListener(ConfirmHost host, JSONObject json, String url) {
        this.host = host;
        this.json = json;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Both dialog and which are ignored, so the same action runs for any button this listener
        // is attached to.
        try {
            if (MainActivity.sAutoRestore) {
                host.activity.setEnabled(true);
            }

            // The static flag is cleared before applyRestore and before any preference write, so
            // it stays cleared even when a later step throws.
            MainActivity.sRestoring = false;
            MainActivity.applyRestore(host.activity);

            // Each edit is committed on its own with apply. Writes made before a failure are not
            // rolled back.
            host.activity.prefs.edit().putBoolean(StringDecryptor.decrypt(-150071811479060L), true).apply();
            host.activity.prefs.edit().putBoolean(StringDecryptor.decrypt(-150028861806100L), true).apply();
            // JSONObject.getString throws JSONException when a key is missing or null. That ends
            // the sequence and jumps to the catch, which skips the database insert and the
            // activity launch.
            host.activity.prefs.edit().putString(StringDecryptor.decrypt(-149981617165844L), json.getString(StringDecryptor.decrypt(-149925782590996L))).apply();
            host.activity.prefs.edit().putString(StringDecryptor.decrypt(-149869948016148L), json.getString(StringDecryptor.decrypt(-149805523506708L))).apply();
            host.activity.prefs.edit().putString(StringDecryptor.decrypt(-149741098997268L), json.getString(StringDecryptor.decrypt(-149693854357012L))).apply();
            host.activity.prefs.edit().putString(StringDecryptor.decrypt(-149646609716756L), json.getString(StringDecryptor.decrypt(-149590775141908L))).apply();
            host.activity.prefs.edit().putString(StringDecryptor.decrypt(-149534940567060L), json.getString(StringDecryptor.decrypt(-151669539313172L))).apply();
            host.activity.prefs.edit().putString(StringDecryptor.decrypt(-151605114803732L), json.getString(StringDecryptor.decrypt(-151557870163476L))).apply();
            host.activity.prefs.edit().putString(StringDecryptor.decrypt(-151510625523220L), json.getString(StringDecryptor.decrypt(-151459085915668L))).apply();
            host.activity.prefs.edit().putString(StringDecryptor.decrypt(-151407546308116L), json.getString(StringDecryptor.decrypt(-151356006700564L))).apply();
            host.activity.prefs.edit().putString(StringDecryptor.decrypt(-151304467093012L), json.getString(StringDecryptor.decrypt(-151214272779796L))).apply();

            DbHelper dbHelper = new DbHelper(host.activity, StringDecryptor.decrypt(-151154143237652L));
            // The URL is stored only after every preference value has been copied without error.
            dbHelper.insertUrl(url);

            Bundle bundle = new Bundle();
            host.activity.launchActivity(SplashActivity.class, bundle);
        } catch (Exception e) {
            // Catches any Exception, including JSON, database and launch failures. It resets two
            // boolean preferences to false and reports an error instead of passing the exception
            // on.
            host.activity.prefs.edit().putBoolean(StringDecryptor.decrypt(-151102603630100L), false).apply();
            host.activity.prefs.edit().putBoolean(StringDecryptor.decrypt(-151059653957140L), false).apply();
            MainActivity.showError(StringDecryptor.decrypt(-151012409316884L));
        }
    }
}
