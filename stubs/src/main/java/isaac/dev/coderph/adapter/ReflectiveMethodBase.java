// Stand-in for the Mobile Ads SDK's reflective signal: a static method named by two hidden strings.
package isaac.dev.coderph.adapter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ReflectiveMethodBase {
    public final Method method;
    public final HolderBase holder;

    /** The host resolves the hidden class and method names as given; target is the holder written to. */
    public ReflectiveMethodBase(ReflectionHost host, String className, String methodName,
            ReflectionTarget target, int index, int id) {
        method = host.resolve(className, methodName);
        holder = (HolderBase) target;
    }

    public abstract void load() throws IllegalAccessException, InvocationTargetException;
}
