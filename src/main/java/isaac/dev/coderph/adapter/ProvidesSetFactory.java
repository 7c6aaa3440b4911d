/*
 * Supplies a set by taking a SetModule from the provider and handing it to the factory. A null
 * result is refused.
 */
package isaac.dev.coderph.adapter;

import java.util.Objects;
import java.util.Set;

public final class ProvidesSetFactory implements InstanceProvider {
    public final SetFactory factory;
    public final Provider module;

    public ProvidesSetFactory(SetFactory factory, Provider module) {
        this.factory = factory;
        this.module = module;
    }

    @Override
    public final Object provideSet() {
        // The provider's value must be a SetModule, or this cast throws ClassCastException.
        Set set = factory.create((SetModule) module.get());
        // A null set throws NullPointerException with this message and is never returned.
        Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
