package isaac.dev.coderph.adapter;

/**
 * Returns the first value unless it is null, otherwise the second one.
 */
public final class StringFallback extends StringMethodBase {

    @Override
    public final String valueOrDefault(String value, String fallback) {
        // Only null falls back; an empty string is returned as is.
        if (value != null) {
            return value;
        } else {
            return fallback;
        }
    }
}
