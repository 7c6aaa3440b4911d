// Stand-in for a Play services sign-in constant that SignInServiceProxy reads.
package isaac.dev.coderph.adapter;

public class SignInConstants {
    public static final int VALUE = 1;
}
