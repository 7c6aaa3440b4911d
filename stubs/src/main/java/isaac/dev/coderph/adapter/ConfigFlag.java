// Stand-in for the Google Mobile Ads SDK's config flag: a switch with its default value.
package isaac.dev.coderph.adapter;

public class ConfigFlag {
    public final Object defaultValue;

    public ConfigFlag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** The flag's value: there is no remote config here, so its default. */
    public Object get() {
        return defaultValue;
    }
}
