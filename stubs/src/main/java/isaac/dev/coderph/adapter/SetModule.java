// Stand-in for the Dagger module that a SetFactory reads.
package isaac.dev.coderph.adapter;

public interface SetModule {}
