package isaac.dev.coderph.adapter;

/**
 * Four named save modes, with no fields or methods of their own.
 */
public enum SaveMode {
    REPLACE,
    KEEP,
    APPEND,
    APPEND_OR_REPLACE
}
