/*
 * Unit checks for small helpers around Play Services, each driven with lambdas or proxies that
 * record what they receive. The mediation test sends adapter events through
 * MediationAdListenerWrapper to a recording dynamic proxy, then makes that proxy throw and calls
 * the wrapper off the main thread. Other tests cover the provider factories, the reflective long
 * loader with its shared cache, a main-thread alias callback, the settings applier, several
 * one-call callbacks, and intent extras keyed by a long id. The static counter and next() give the
 * reflective loader a method whose calls can be counted.
 */
package isaac.dev.coderph.adapter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

import com.google.ads.mediation.AbstractAdViewAdapter;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesPiecesTest {
    /**
     * Static, so it lasts across tests; the reflective test sets it to 0 before use.
     */
    static int invocations;

    /**
     * Public and static so getMethod finds it and it can be invoked without an instance; each call
     * returns 100 times its call number, so the first call gives 100.
     */
    public static long next() {
        return ++invocations * 100L;
    }

    @Test
    public void mediationWrapperForwardsAdapterEventsAndLogsRemoteFailures() throws Exception {
        List<Object> events = new ArrayList<>();
        boolean[] down = {false};
        // The proxy logs each method name followed by its arguments; no-argument calls arrive with
        // null args and log only the name. Once down[0] is set, every call throws RemoteException.
        RemoteAdListener remote = (RemoteAdListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {RemoteAdListener.class}, (proxy, method, args) -> {
                    events.add(method.getName());
                    events.addAll(args == null ? List.of() : Arrays.asList(args));
                    if (down[0]) {
                        throw new RemoteException("down");
                    }
                    return null;
                });
        // AbstractAdViewAdapter is abstract, so an empty anonymous subclass stands for the
        // adapter.
        MediationAdListenerWrapper wrapper =
                new MediationAdListenerWrapper(new AbstractAdViewAdapter() {}, new AdEventCallbacks(remote));
        LoadAdError error = new LoadAdError("no fill");
        wrapper.onAppEvent("name", "data");
        wrapper.onAdClicked();
        wrapper.onAdOpened();
        wrapper.onAdClosed();
        wrapper.onAdLoaded();
        wrapper.onAdFailedToLoad(error);
        assertEquals(Arrays.asList("onAppEvent", "name", "data", "onAdClicked", "onAdOpened", "onAdClosed",
                "onAdLoaded", "onAdFailedToLoad", error), events);

        // A remote failure must not reach the caller. It is expected to be logged at error level
        // with the "#007" message and the RemoteException attached.
        down[0] = true;
        wrapper.onAdClicked();
        ShadowLog.LogItem logged = ShadowLog.getLogs().stream().filter(l -> l.type == Log.ERROR).findFirst().get();
        assertEquals("#007 Could not call remote method.", logged.msg);
        assertTrue(logged.throwable instanceof RemoteException);

        // A one-slot array lets the lambda hand its exception back. join() makes sure the worker
        // has finished before the message is read.
        Throwable[] offMain = {null};
        Thread worker = new Thread(() -> {
            try {
                wrapper.onAdLoaded();
            } catch (IllegalStateException e) {
                offMain[0] = e;
            }
        });
        worker.start();
        worker.join();
        assertEquals("#008 Must be called on the main UI thread.", offMain[0].getMessage());
    }

    @Test
    public void providersBuildFromTheirRefsAndTheHolderGetsTheReflectedValue() throws Exception {
        Callback callback = () -> { };
        Executor executor = Runnable::run;
        // The factory is expected to pair the very callback and executor its two providers return,
        // not copies.
        CallbackExecutor pair = (CallbackExecutor) new PairFactory(() -> callback, () -> executor).get();
        assertSame(callback, pair.callback);
        assertSame(executor, pair.executor);
        Result result = new Result() {};
        assertSame(result, ((ResultWrapper) new ObjectProvider(() -> result).get()).result);

        SetModule module = new SetModule() {};
        Set<String> set = Set.of("a");
        assertSame(set, new ProvidesSetFactory(m -> m == module ? set : null, () -> module).provideSet());
        try {
            // A provider function that returns null must make provideSet throw
            // NullPointerException with the exact message below.
            new ProvidesSetFactory(m -> null, () -> module).provideSet();
            fail();
        } catch (NullPointerException e) {
            assertEquals("Cannot return null from a non-@Nullable @Provides method", e.getMessage());
        }

        // The cache is shared, so it is cleared here. The first load then invokes next() once,
        // getting 100, and the second load reuses that cached value, leaving invocations at 1.
        ReflectiveLongProvider.cachedValue = null;
        invocations = 0;
        Method method = getClass().getMethod("next");
        DefaultHolder built = new DefaultHolder();
        DefaultHolder fresh = new DefaultHolder();
        LongValue builtValue = built.instance;
        LongValue freshValue = fresh.instance;
        built.built = true;
        // When the holder is marked built, load swaps in a new instance holding 100 and clears the
        // flag. The old instance keeps its 0.
        new ReflectiveLongProvider((c, m) -> method, built, 0).load();
        // When the holder is not built, the value is written into its existing instance instead.
        new ReflectiveLongProvider((c, m) -> method, fresh, 1).load();
        assertEquals(1, invocations);
        assertEquals(100L, built.instance.value);
        assertNotSame(builtValue, built.instance);
        assertEquals(0L, builtValue.value);
        assertFalse(built.built);
        assertSame(freshValue, fresh.instance);
        assertEquals(100L, freshValue.value);
    }

    @Test
    public void keyAliasCallbackPostsAChosenAliasAndDropsNull() {
        List<String> aliases = new ArrayList<>();
        // The callback delivers through the main-looper handler, so nothing arrives until the
        // looper runs. A null alias is dropped entirely.
        KeyAliasCallback callback = new KeyAliasCallback(new KeyChainHelper(), new Handler(getMainLooper()), aliases::add);
        callback.alias("mine");
        callback.alias(null);
        assertTrue(aliases.isEmpty());
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of("mine"), aliases);
    }

    @Test
    public void settingsApplierPassesFlagAndContextAndWrapsAFailure() {
        Context context = RuntimeEnvironment.getApplication();
        List<Object> registered = new ArrayList<>();
        // Registration records wrapper.value, which apply is expected to fill with the context it
        // was given.
        ConfigurableModule module = new ConfigurableModule(wrapper -> registered.add(wrapper.value));
        try {
            new AdsSettingsApplier(new SettingsHolder(module)).apply(true, context, null);
            assertTrue(module.enabled);
            assertEquals(List.of(context), registered);
            RemoteException down = new RemoteException("down");
            // A RemoteException thrown during registration must come out as a SettingsException
            // whose cause carries the original message, so fail() is never reached.
            new AdsSettingsApplier(new SettingsHolder(new ConfigurableModule(wrapper -> {
                throw down;
            }))).apply(false, context, null);
            fail();
        } catch (SettingsException e) {
            assertEquals("down", e.getCause().getMessage());
        }
    }

    @Test
    public void smallCallbacksDoTheirWork() {
        List<Object> reports = new ArrayList<>();
        // Each run reports [6, null, null] as a fresh list, so two runs give two lists that are
        // equal but not the same object.
        ErrorReportingRunnable reporting = new ErrorReportingRunnable(new ErrorOwner(reports::add));
        reporting.run();
        reporting.run();
        assertEquals(Arrays.asList(Arrays.asList(6, null, null), Arrays.asList(6, null, null)), reports);
        assertNotSame(reports.get(0), reports.get(1));

        RewardItemTarget target = new RewardItemTarget() {};
        List<RewardItemTarget> forwarded = new ArrayList<>();
        new ForwardingCallback(target).accept((Forwardable) forwarded::add);
        assertEquals(List.of(target), forwarded);

        int[] invoked = {0};
        Callback counting = () -> invoked[0]++;
        // A provider that yields null leaves nothing to run; one that yields a callback runs it
        // exactly once.
        new CallbackRunnable(() -> null).run();
        new CallbackRunnable(() -> counting).run();
        assertEquals(1, invoked[0]);

        Object[] slots = new Object[3];
        // The target's value "v" goes into slot 2 of the holder, the index given to the callback.
        new IndexedResultCallback(new IndexedTarget("v"), 2).accept((ResultHolder) (v, i) -> slots[i] = v);
        assertEquals(Arrays.asList(null, null, "v"), Arrays.asList(slots));

        Set<Object> events = new HashSet<>();
        CryptoEvent event = new CryptoEvent() {};
        // The event is added to the set inside a CryptoEventWrapper, not as itself.
        new CryptoCallbackSet(events).onEvent(event);
        assertSame(event, ((CryptoEventWrapper) events.iterator().next()).event);

        StringFallback fallback = new StringFallback();
        // Only null falls back to the default; an empty string is kept as it is.
        assertEquals("a", fallback.valueOrDefault("a", "b"));
        assertEquals("", fallback.valueOrDefault("", "b"));
        assertEquals("b", fallback.valueOrDefault(null, "b"));
    }

    @Test
    public void intentExtraPutUnderAKeyIdIsReadBackUnderTheSameId() {
        // An extra stored under id -5 and builder "k" is read back under the same pair, and a
        // different id finds nothing, so the key depends on the id.
        Intent intent = IntentStringUtils.putExtraByLongKey(-5L, new StringBuilder("k"), new Intent(), "v");
        assertEquals("v", IntentStringUtils.getStringExtraByLongKey(-5L, new StringBuilder("k"), intent));
        assertNull(IntentStringUtils.getStringExtraByLongKey(-6L, new StringBuilder("k"), intent));
    }
}
