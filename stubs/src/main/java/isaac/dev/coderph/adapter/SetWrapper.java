// Stand-in for the Mobile Ads SDK's wrapper around a set of listeners.
package isaac.dev.coderph.adapter;

import java.util.Set;

public class SetWrapper {
    public final Set set;

    public SetWrapper(Set set) {
        this.set = set;
    }
}
