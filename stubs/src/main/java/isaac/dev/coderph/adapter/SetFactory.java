// Stand-in for a Dagger module method that builds a set from its module.
package isaac.dev.coderph.adapter;

import java.util.Set;

public interface SetFactory {
    Set create(SetModule module);
}
