// Stand-in for the Mobile Ads SDK's failure to apply settings.
package isaac.dev.coderph.adapter;

public class SettingsException extends Exception {
    public SettingsException(Throwable cause) {
        super(cause);
    }
}
