// Stand-in for a helper around android.security.KeyChain that receives chosen aliases.
package isaac.dev.coderph.adapter;

public class KeyChainHelper {
    public interface AliasCallback {
        void onAlias(String alias);
    }
}
