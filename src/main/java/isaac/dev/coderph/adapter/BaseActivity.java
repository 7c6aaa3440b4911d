package isaac.dev.coderph.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

/**
 * Base of the app's screens: the default shared preferences, enabling the whole content view, and
 * starting another screen with a bundle of extras.
 */
public class BaseActivity extends Activity {
    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
    }

    public void setEnabled(boolean enabled) {
        findViewById(android.R.id.content).setEnabled(enabled);
    }

    public void launchActivity(Class<?> activityClass, Bundle extras) {
        Intent intent = new Intent(this, activityClass);
        intent.putExtras(extras);
        startActivity(intent);
    }
}
