// Stand-in for Play services' sign-in options that SignInOptionsHolder holds.
package isaac.dev.coderph.adapter;

public interface SignInOptions {}
