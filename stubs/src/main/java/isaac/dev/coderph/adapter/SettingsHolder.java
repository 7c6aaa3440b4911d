// Stand-in for the Mobile Ads SDK's holder of the module settings are applied to.
package isaac.dev.coderph.adapter;

public class SettingsHolder {
    public final Object module;

    public SettingsHolder(Object module) {
        this.module = module;
    }
}
