// Stand-in for the Mobile Ads SDK's IRewardedAdCallback AIDL interface.
package isaac.dev.coderph.adapter;

import android.os.IInterface;

public interface RewardedAdCallback extends IInterface {
    void onAdOpened();

    void onAdClosed();

    void onAdFailedToShow(AdError adError);

    void onVideoError(int errorCode);

    void onUserEarnedReward(RewardItem rewardItem);

    void onVideoStart();

    void onVideoComplete();
}
