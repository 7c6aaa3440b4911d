// Stand-in for the Mobile Ads SDK's applier of debug settings.
package isaac.dev.coderph.adapter;

import android.content.Context;

public interface SettingsApplier {
    void apply(boolean enabled, Context context, Settings settings) throws SettingsException;
}
