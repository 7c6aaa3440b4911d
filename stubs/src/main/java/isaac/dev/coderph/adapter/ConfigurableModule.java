// Stand-in for the Mobile Ads SDK's module with an enabled flag and a context registrar.
package isaac.dev.coderph.adapter;

public class ConfigurableModule {
    public boolean enabled;
    public final Registrar registrar;

    public ConfigurableModule(Registrar registrar) {
        this.registrar = registrar;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
