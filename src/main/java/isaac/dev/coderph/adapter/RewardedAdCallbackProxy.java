package isaac.dev.coderph.adapter;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Binder proxy that forwards rewarded ad callbacks to the remote
 * IRewardedAdCallback interface, one transaction code per callback.
 */
public final class RewardedAdCallbackProxy extends BinderProxy implements RewardedAdCallback {
    public RewardedAdCallbackProxy(IBinder iBinder) {
        // The descriptor must match the remote IRewardedAdCallback exactly, or the other side will
        // not accept these calls.
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback");
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        Parcel obtainParcel = obtainParcel();
        ParcelSerializer.writeRewardItem(obtainParcel, rewardItem);
        // Each code selects the remote callback, so it must match the remote numbering; swapping
        // two codes calls the wrong method.
        transact(5, obtainParcel);
    }

    @Override
    public final void onAdClosed() {
        transact(2, obtainParcel());
    }

    @Override
    public final void onAdFailedToShow(AdError adError) {
        Parcel obtainParcel = obtainParcel();
        ParcelSerializer.writeAdError(obtainParcel, adError);
        transact(3, obtainParcel);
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
    public final void onVideoError(int i) {
        Parcel obtainParcel = obtainParcel();
        // The parcel carries only this int code.
        obtainParcel.writeInt(i);
        transact(4, obtainParcel);
    }

    @Override
    public final void onAdOpened() {
        transact(1, obtainParcel());
    }
}
