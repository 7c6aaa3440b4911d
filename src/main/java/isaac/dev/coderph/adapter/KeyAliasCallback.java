/*
 * Receives the alias chosen in the system key chain picker and passes it to an AliasCallback on
 * the given Handler's thread, not on the thread that calls alias.
 */
package isaac.dev.coderph.adapter;

import android.os.Handler;
import android.security.KeyChainAliasCallback;

public class KeyAliasCallback implements KeyChainAliasCallback {
    public final Handler handler;
    public final KeyChainHelper.AliasCallback callback;

    /**
     * The helper argument is not stored or used.
     */
    public KeyAliasCallback(KeyChainHelper helper, Handler handler, KeyChainHelper.AliasCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void alias(final String alias) {
        // KeyChain passes null when no alias is chosen, and that case is dropped here, so onAlias
        // never receives null.
        if (alias != null) {
            // Deliver the chosen alias on the handler's thread
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onAlias(alias);
                }
            });
        }
    }
}
