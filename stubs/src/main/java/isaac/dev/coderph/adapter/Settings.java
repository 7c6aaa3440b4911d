// Stand-in for the Mobile Ads SDK's settings handed to a SettingsApplier.
package isaac.dev.coderph.adapter;

public interface Settings {}
