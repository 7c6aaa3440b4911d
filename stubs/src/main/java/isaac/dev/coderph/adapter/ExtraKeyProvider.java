// Stand-in for a source of intent extra keys.
package isaac.dev.coderph.adapter;

public interface ExtraKeyProvider {
    String getKey();
}
