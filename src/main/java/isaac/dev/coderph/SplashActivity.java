/*
 * Shows the splash layout, then opens MainActivity either at once when MainActivity.skipSplash is
 * set, or through a SplashTimer started with 3000 and 1000 ms.
 */
package isaac.dev.coderph;

import android.content.Intent;
import android.os.Bundle;

import dev.isvsoft.tfexpressvip.R;

import isaac.dev.coderph.adapter.BaseActivity;
import isaac.dev.coderph.adapter.SplashTimer;
import isaac.dev.coderph.adapter.StringDecryptor;

public class SplashActivity extends BaseActivity {
    public static final int INITIAL_VALUE = 0;

    static {
        StringDecryptor.decrypt(-232771406763540L);
    }

    public SplashActivity() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a3);

        if (MainActivity.skipSplash) {
            startMainActivity();
        } else {
            new SplashTimer(this, 3000L, 1000L).start();
        }
    }

    /**
     * Finishing after startActivity removes the splash from the back stack, so pressing Back in
     * MainActivity does not return here.
     */
    public void startMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
