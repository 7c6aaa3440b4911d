// Stand-in for a Dagger factory of a @Provides set.
package isaac.dev.coderph.adapter;

public interface InstanceProvider {
    Object provideSet();
}
