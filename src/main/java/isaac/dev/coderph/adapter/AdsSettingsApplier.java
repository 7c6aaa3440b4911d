package isaac.dev.coderph.adapter;

import android.content.Context;

/**
 * A {@link SettingsApplier} that passes the flag to the held module and registers the wrapped
 * context with it.
 */
public final class AdsSettingsApplier implements SettingsApplier {
    public final SettingsHolder holder;

    public AdsSettingsApplier(SettingsHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void apply(boolean isDebugMode, Context context, Settings settings)
            throws SettingsException {
        try {
            ((ConfigurableModule) holder.module).setEnabled(isDebugMode);
            ConfigurableModule module = (ConfigurableModule) holder.module;
            try {
                module.registrar.register(new ValueWrapper<>(context));
            } catch (Throwable e) {
                // This is wrapped so the outer catch can rethrow it as a SettingsException
                // carrying the original cause.
                throw new WrappedException(e);
            }
        } catch (WrappedException e) {
            throw new SettingsException(e.getCause());
        }
    }
}
