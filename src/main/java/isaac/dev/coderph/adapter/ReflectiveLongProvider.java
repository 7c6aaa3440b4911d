package isaac.dev.coderph.adapter;

import java.lang.reflect.InvocationTargetException;

/**
 * Caches a Long obtained through a reflective static method call and writes it into the holder.
 */
public final class ReflectiveLongProvider extends ReflectiveMethodBase {
    /**
     * This field is static, so one value is shared by every instance. It is volatile so the
     * unlocked null check sees a fully published value.
     */
    public static volatile Long cachedValue;
    public static final Object lock = new Object();

    public ReflectiveLongProvider(
            ReflectionHost host,
            ReflectionTarget target,
            int index) {
        super(host, "zo8V8X8kshYkxeE23t3OyXdoh3FPhn0ETnxP8vKAUZieFhalf6x5LNoDw8Q1oLRS",
                "Hf1nBDfJpbg4N5CXDcEx+haHXidclArUmJjLMq5ayzl=", target, index, 22);
    }

    @Override
    public final void load() throws IllegalAccessException, InvocationTargetException {
        // The second check inside the lock stops two threads that both passed the first check from
        // each invoking the static method.
        if (cachedValue == null) {
            synchronized (lock) {
                if (cachedValue == null) {
                    cachedValue = (Long) method.invoke(null);
                }
            }
        }

        // Locking the holder keeps the copy and the write together for all writers that lock the
        // same holder.
        synchronized (holder) {
            // Copy the instance before modifying it once it has been built.
            if (holder.built) {
                holder.copyOnWrite();
                // Clearing the flag lets later writes reuse the copy instead of copying again.
                holder.built = false;
            }
            LongValue.setValue(holder.instance, cachedValue);
        }
    }
}
