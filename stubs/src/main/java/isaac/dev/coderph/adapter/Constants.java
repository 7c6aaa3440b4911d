// Stand-in for a Mobile Ads SDK constant that IndexedResultCallback reads.
package isaac.dev.coderph.adapter;

public class Constants {
    public static final int DEFAULT = 0;
}
