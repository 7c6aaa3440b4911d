// Stand-in for a media crypto event listener.
package isaac.dev.coderph.adapter;

public interface CryptoEventListener {
    void onEvent(CryptoEvent event);
}
