package isaac.dev.coderph.adapter;

/**
 * Only onEvent has a default no-op; subclasses implement all others.
 */
public abstract class SignInCallbacks {
    public abstract void onConnected();

    public abstract void onDisconnected();

    public abstract void onAuthResult();

    public abstract void onError();

    public abstract void signIn(LoadAdError result);

    public void onEvent() { }
}
