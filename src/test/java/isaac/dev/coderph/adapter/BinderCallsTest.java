/*
 * Checks the binder plumbing at the transaction level. The first test has three proxy classes send
 * their calls to a local Binder that logs each call's code, whether it was one-way, and the
 * arguments it read, then compares the whole log in call order. The second test feeds
 * CacheListenerHolder a hand-built parcel for code 1 and for an unknown code. It then checks how
 * IntentStringUtils.readBinderAndRecycle turns a parcelled binder back into a BinderStub.
 */
package isaac.dev.coderph.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiFunction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BinderCallsTest {
    /** A local binder standing for the remote side: records "code[!oneway]|arguments" per call. */
    private static Binder remote(String descriptor, List<String> calls, BiFunction<Integer, Parcel, String> args) {
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Reading the interface token first moves the parcel past it, so the argument
                // reader starts at the proxy's first argument; a token other than the expected
                // descriptor makes this call throw.
                data.enforceInterface(descriptor);
                // The flag test is an equality check, so only a call whose flags are exactly
                // FLAG_ONEWAY gets the mark; a one-way code 2 with no arguments logs "2!|".
                calls.add(code + (flags == FLAG_ONEWAY ? "!" : "") + "|" + args.apply(code, data));
                // A reply parcel, when the caller supplies one, gets the no-exception header, so a
                // two-way proxy that checks it reads a normal result.
                if (reply != null) {
                    reply.writeNoException();
                }
                // Returning true reports every code as handled, so no proxy call fails here.
                return true;
            }
        };
    }

    /** A local stub: a callback binder for sign-in, and a BinderStub found by queryLocalInterface. */
    static final class LocalStub extends BinderBase implements BinderStub, CallbackBinder {
        LocalStub() {
            // The stub is later read back from a parcel as itself, with no wrapper, and the test
            // relies on this descriptor for that match.
            super(BinderStub.DESCRIPTOR);
        }

        @Override
        public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
            // Handles no transaction: the tests only pass this stub along as a binder or read it
            // back, and never call it.
            return false;
        }
    }

    @Test
    public void proxiesSendEachCallAsItsNumberedTransaction() throws Exception {
        // All three proxies log into this one list, so the final assertion also checks their
        // order.
        List<String> calls = new ArrayList<>();
        // Per code, the reader takes an int and a string for code 3, an int for code 4, and int,
        // string, int for code 5. So AdError("boom") is logged as "3|1boom", an int 1 followed by
        // the message.
        RewardedAdCallbackProxy rewarded = new RewardedAdCallbackProxy(remote(
                "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback", calls,
                (code, d) -> code == 3 ? d.readInt() + d.readString()
                        : code == 4 ? "" + d.readInt()
                        : code == 5 ? d.readInt() + d.readString() + d.readInt() : ""));
        rewarded.onAdOpened();
        rewarded.onAdClosed();
        rewarded.onAdFailedToShow(new AdError("boom"));
        rewarded.onVideoError(7);
        rewarded.onUserEarnedReward(new RewardItem("coins", 5));
        rewarded.onVideoStart();
        rewarded.onVideoComplete();
        // Both click calls are expected one-way: reportClick as "2!|", and onUnconfirmedClick as
        // "1!|asset", carrying the asset name.
        UnconfirmedClickListenerProxy clicks = new UnconfirmedClickListenerProxy(remote(
                "com.google.android.gms.ads.internal.formats.client.IUnconfirmedClickListener", calls,
                (code, d) -> code == 1 ? d.readString() : ""));
        clicks.reportClick();
        clicks.onUnconfirmedClick("asset");
        LocalStub callback = new LocalStub();
        // Expected as code 12, "1,3,true": an int 1, then the request's 3, then the callback
        // binder, which comes back as the same object.
        new SignInServiceProxy(remote("com.google.android.gms.signin.internal.ISignInService", calls,
                (code, d) -> d.readInt() + "," + d.readInt() + "," + (d.readStrongBinder() == callback)))
                .signIn(new ParcelableRequest(3), callback);
        assertEquals(Arrays.asList("1|", "2|", "3|1boom", "4|7", "5|1coins5", "6|", "7|", "2!|", "1!|asset",
                "12|1,3,true"), calls);
    }

    @Test
    public void cacheStubHandsCodeOnesDescriptorToItsListenerAndBindersAreWrapped() throws Exception {
        List<ParcelFileDescriptor> files = new ArrayList<>();
        CacheListenerHolder stub = new CacheListenerHolder(files::add);
        File file = File.createTempFile("cache", ".bin");
        Parcel data = Parcel.obtain();
        // The parcel is built the way a caller would: the interface token, an int 1, then the file
        // descriptor.
        data.writeInterfaceToken(stub.getInterfaceDescriptor());
        data.writeInt(1);
        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).writeToParcel(data, 0);
        assertTrue(stub.transact(1, data, Parcel.obtain(), 0));
        assertNotNull(files.get(0));
        Parcel unknown = Parcel.obtain();
        unknown.writeInterfaceToken(stub.getInterfaceDescriptor());
        // An unknown code is refused with false, and the listener receives nothing, since the list
        // still holds one entry.
        assertFalse(stub.transact(9, unknown, Parcel.obtain(), 0));
        assertEquals(1, files.size());

        LocalStub local = new LocalStub();
        Binder plain = new Binder();
        // A local stub comes back as itself. A plain Binder comes back wrapped, with asBinder
        // giving the original. A null binder gives null.
        assertSame(local, readBinder(local));
        assertSame(plain, readBinder(plain).asBinder());
        assertFalse(readBinder(plain) instanceof LocalStub);
        assertNull(readBinder(null));
    }

    private static BinderStub readBinder(IBinder binder) {
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(binder);
        // Rewinding to 0 makes the read start at the binder just written, not at the end of the
        // parcel.
        parcel.setDataPosition(0);
        return IntentStringUtils.readBinderAndRecycle(parcel);
    }
}
