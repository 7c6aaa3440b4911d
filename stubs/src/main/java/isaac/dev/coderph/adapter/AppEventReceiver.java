// Stand-in for the Mobile Ads SDK's app event listener.
package isaac.dev.coderph.adapter;

public interface AppEventReceiver {
    void onAppEvent(String name, String data);
}
