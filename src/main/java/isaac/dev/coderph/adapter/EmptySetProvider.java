/*
 * Supplies an immutable empty set on each get call; the constructor's module argument is ignored.
 */
package isaac.dev.coderph.adapter;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class EmptySetProvider implements Provider {
  @Override
  public final Object get() {
    Set set = Collections.emptySet();
    // The check enforces the non-null provider contract.
    Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }

  public EmptySetProvider(Module module) {}
}
