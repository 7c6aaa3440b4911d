// Stand-in for the Mobile Ads SDK's HTTP assets cache callback: the stub that holds its listener.
package isaac.dev.coderph.adapter;

public class CacheListenerHolder extends CacheCallbackStub {
    public final CacheListener listener;

    public CacheListenerHolder(CacheListener listener) {
        this.listener = listener;
    }
}
