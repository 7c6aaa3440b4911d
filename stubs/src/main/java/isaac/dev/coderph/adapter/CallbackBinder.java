// Stand-in for Play services' sign-in callbacks interface; SignInServiceProxy sends it as a BinderBase.
package isaac.dev.coderph.adapter;

public interface CallbackBinder {}
