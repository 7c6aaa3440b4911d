/*
 * Builds the main screen from three parts that share only the activity. The tweak list is an
 * ArrayAdapter whose first row is a fixed add entry and whose later rows are the Name fields of
 * the JSON array that DbHelper keeps in the "CustomNetwork" database; tapping a row opens
 * CustomTweakEditor, and closing the editor rebuilds the list. The restore button fetches the
 * typed URL on a worker thread and parses the body as a JSON object. The result goes back to the
 * UI thread, where confirmRestore wires RestoreConfirmListener to a RESTORE button, and failures
 * surface as long toasts through showError.
 */
package isaac.dev.coderph;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import dev.isvsoft.tfexpressvip.R;

import isaac.dev.coderph.adapter.AdmobHelper;
import isaac.dev.coderph.adapter.BaseActivity;
import isaac.dev.coderph.adapter.ConfirmHost;
import isaac.dev.coderph.adapter.CustomTweakEditor;
import isaac.dev.coderph.adapter.DbHelper;
import isaac.dev.coderph.adapter.DialogBuilder;
import isaac.dev.coderph.adapter.RestoreConfirmListener;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The main screen: the stored custom tweaks (the first row adds one), the config restore from a
 * URL, and the ads.
 */
public class MainActivity extends BaseActivity {
    public static boolean skipSplash;
    public static boolean sAutoRestore;
    /**
     * Static, so one value is shared by every MainActivity in the process; confirmRestore sets it
     * before building its dialog.
     */
    public static boolean sRestoring;
    public AdmobHelper admobHelper;
    /**
     * Position p in this adapter is the add row for p = 0 and stored entry p - 1 otherwise, the
     * same mapping openEditor uses.
     */
    public ArrayAdapter<String> tweaks;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        tweaks = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
        ListView list = findViewById(R.id.tweak_list);
        list.setAdapter(tweaks);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openEditor(position);
            }
        });
        refreshTweaks();

        // Final so the click listener can read it; its text is taken when Restore is pressed, not
        // when the screen is created.
        final EditText url = findViewById(R.id.restore_url);
        findViewById(R.id.restore_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchRestore(url.getText().toString());
            }
        });

        admobHelper = new AdmobHelper(this, (RelativeLayout) findViewById(R.id.ad_container));
        findViewById(R.id.reward_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                admobHelper.showRewardedAd();
            }
        });
    }

    /**
     * Row 0 adds a tweak; row p edits stored entry p - 1. The list is read again when the editor
     * closes.
     */
    public void openEditor(int position) {
        try {
            CustomTweakEditor editor = position == 0
                    ? new CustomTweakEditor(this, 0, 0)
                    : new CustomTweakEditor(this, position - 1, position);
            // Set before show, so the list is reloaded however the dialog is dismissed.
            editor.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    refreshTweaks();
                }
            });
            editor.dialog.show();
        } catch (Exception e) {
            showError(e.toString());
        }
    }

    public void refreshTweaks() {
        // Clearing first keeps repeated refreshes from stacking rows; the add row is re-added so
        // it stays at position 0.
        tweaks.clear();
        tweaks.add("+ Add custom tweak");
        try {
            // With no row 1 yet, getData gives "[]" and only the add row remains; for
            // [{Name:'A'},{Name:'N'}] the rows become the add row, "A" and "N". optString yields
            // "" for an entry without Name.
            JSONArray array = new JSONArray(new DbHelper(this, "CustomNetwork").getData());
            for (int i = 0; i < array.length(); i++) {
                tweaks.add(array.getJSONObject(i).optString("Name"));
            }
        } catch (Exception e) {
            // A parse failure leaves the add row and any names added before the failure.
            showError(e.toString());
        }
    }

    /**
     * Fetches the JSON object at url off the main thread, then asks before restoring it.
     */
    public void fetchRestore(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(url).openStream()) {
                    // The \\A delimiter makes next() return the whole body as one token; an empty
                    // body throws NoSuchElementException and a body that is not a JSON object
                    // throws JSONException, both caught below.
                    final JSONObject json = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                    // The dialog must be built on the UI thread, so the parsed object is handed
                    // back there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            confirmRestore(json, url);
                        }
                    });
                } catch (final Exception e) {
                    // Every exception, from a malformed URL to a bad body, is reported on the UI
                    // thread as its text after the prefix.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showError("Restore failed: " + e);
                        }
                    });
                }
            }
        }).start();
    }

    public void confirmRestore(JSONObject json, String url) {
        sRestoring = true;
        DialogBuilder.Builder builder = new DialogBuilder.Builder(this);
        builder.params.mIconId = R.drawable.icon;
        builder.params.mTitle = "Restore config";
        builder.params.mMessage = "Replace the settings with the config from " + url + "?";
        builder.params.mPositiveButtonText = "RESTORE";
        builder.params.mPositiveButtonListener = new RestoreConfirmListener(new ConfirmHost(this), json, url);
        builder.params.mNegativeButtonText = "CANCEL";
        builder.params.mNegativeButtonListener = null;
        builder.create().show();
    }

    /**
     * Closes the screen that asked for the restore; the splash that the restore launches opens a
     * fresh main screen on the restored settings.
     */
    public static void applyRestore(BaseActivity activity) {
        activity.finish();
    }

    public static void showError(String message) {
        // Uses the application context instead of an activity, so the method can stay static and
        // needs no screen at hand.
        Toast.makeText(MainApplication.appContext, message, Toast.LENGTH_LONG).show();
    }
}
