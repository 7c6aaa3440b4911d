// Stand-in for the Dagger module handed to EmptySetProvider.
package isaac.dev.coderph.adapter;

public interface Module {}
