// Stand-in for the Mobile Ads SDK's unchecked wrapper of another failure.
package isaac.dev.coderph.adapter;

public class WrappedException extends RuntimeException {
    public WrappedException(Throwable cause) {
        super(cause);
    }

    private WrappedException(String message, Throwable cause) {
        super(message, cause);
    }

    public static WrappedException create(String message, Throwable cause) {
        return new WrappedException(message, cause);
    }
}
