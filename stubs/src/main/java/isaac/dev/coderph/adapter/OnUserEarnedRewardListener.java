// Stand-in for the Google Mobile Ads SDK's OnUserEarnedRewardListener.
package isaac.dev.coderph.adapter;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
