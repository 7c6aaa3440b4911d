// Stand-in for the Google Mobile Ads SDK's RewardedAd: no network; show() grants one reward at once.
package isaac.dev.coderph.adapter;

import android.app.Activity;

public class RewardedAd {
    public final String adUnitId;

    public RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        listener.onUserEarnedReward(new RewardItem("Reward", 1));
    }
}
