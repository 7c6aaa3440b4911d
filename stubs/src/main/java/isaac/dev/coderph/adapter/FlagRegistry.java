// Stand-in for the Google Mobile Ads SDK's flag registry: the process-wide flag store.
package isaac.dev.coderph.adapter;

public class FlagRegistry {
    public static final FlagRegistry INSTANCE = new FlagRegistry();
    public final FlagStore store = new FlagStore();
}
