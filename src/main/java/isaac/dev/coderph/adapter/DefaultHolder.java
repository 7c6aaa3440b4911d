package isaac.dev.coderph.adapter;

/**
 * Holder initialised with the instance created by {@link Factory}.
 */
public final class DefaultHolder extends HolderBase implements ProviderModule {

    public DefaultHolder() {
        // The initial instance comes from Factory.createHolder(), which is called once per holder.
        super(Factory.createHolder());
    }
}
