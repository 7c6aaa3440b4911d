/*
 * Forwards each rewarded-ad callback to a remote binder: each method takes a Parcel from the base
 * class, writes any argument into it, then hands it to transact with a fixed code, so the caller
 * needs no Binder handling.
 */
package isaac.dev.coderph.adapter;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Binder proxy that forwards rewarded ad callbacks to the remote
 * IRewardedAdCallback interface, one transaction code per callback.
 */
public final class RewardedAdCallbackProxy extends BinderProxy implements RewardedAdCallback {
    public RewardedAdCallbackProxy(IBinder remote) {
        // The remote side reads calls under this interface name.
        super(remote, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback");
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        Parcel data = obtainParcel();
        ParcelSerializer.writeRewardItem(data, rewardItem);
        // Codes run 1 to 7, one per callback, matching the remote side rather than the order of
        // methods here.
        transact(5, data);
    }

    @Override
    public final void onAdClosed() {
        // Callbacks without arguments send the parcel exactly as obtainParcel returns it.
        transact(2, obtainParcel());
    }

    @Override
    public final void onAdFailedToShow(AdError adError) {
        Parcel data = obtainParcel();
        ParcelSerializer.writeAdError(data, adError);
        transact(3, data);
    }

    @Override
    public final void onVideoStart() {
        transact(6, obtainParcel());
    }

    @Override
    public final void onVideoComplete() {
        transact(7, obtainParcel());
    }

    @Override
    public final void onVideoError(int errorCode) {
        Parcel data = obtainParcel();
        // The error code is written as a bare int, the only payload for code 4.
        data.writeInt(errorCode);
        transact(4, data);
    }

    @Override
    public final void onAdOpened() {
        transact(1, obtainParcel());
    }
}
