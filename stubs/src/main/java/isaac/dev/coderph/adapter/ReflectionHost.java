// Stand-in for the Mobile Ads SDK's host that resolves hidden class and method names.
package isaac.dev.coderph.adapter;

import java.lang.reflect.Method;

public interface ReflectionHost {
    Method resolve(String className, String methodName);
}
