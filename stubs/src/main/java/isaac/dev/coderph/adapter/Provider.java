// Stand-in for javax.inject.Provider (as Dagger uses it): supplies an instance on each get().
package isaac.dev.coderph.adapter;

public interface Provider {
    Object get();
}
