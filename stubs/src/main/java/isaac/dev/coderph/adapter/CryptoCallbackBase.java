// Stand-in for a media crypto callback base that collects events into its set.
package isaac.dev.coderph.adapter;

import java.util.Set;

public class CryptoCallbackBase {
    public final Set set;

    public CryptoCallbackBase(Set set) {
        this.set = set;
    }

    protected void addEvent(CryptoEventWrapper event) {
        set.add(event);
    }
}
