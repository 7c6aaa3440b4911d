package isaac.dev.coderph.adapter;

import isaac.dev.coderph.MainApplication;

/**
 * The listener for the ad step of a foreground start. It does nothing on completion: after the ad
 * the user returns to the activity that was showing.
 */
public class OnCompleteAdapter implements MainApplication.OnCompleteListener {

    public OnCompleteAdapter(MainApplication.AppOpenManager appOpenManager) {
    }

    @Override
    public void onComplete() {
    }
}
