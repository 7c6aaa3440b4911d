package isaac.dev.coderph.adapter;

/**
 * Stand-in for the app's hidden string table, which is not part of this source. It decodes
 * nothing: each id gives its own decimal text, the same for the same id, so a value stored and
 * read under one hidden key still meets.
 */
public class StringDecryptor {
    public static String decrypt(long id) {
        return String.valueOf(id);
    }
}
