// Stand-in for a two-string function base.
package isaac.dev.coderph.adapter;

public abstract class StringMethodBase {
    public abstract String valueOrDefault(String value, String fallback);
}
