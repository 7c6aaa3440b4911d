// Stand-in for the wrapper a media crypto event is collected in.
package isaac.dev.coderph.adapter;

public class CryptoEventWrapper {
    public final CryptoEvent event;

    public CryptoEventWrapper(CryptoEvent event) {
        this.event = event;
    }
}
