// Stand-in for the Mobile Ads SDK's one-value consumer (its ResultConsumer too).
package isaac.dev.coderph.adapter;

public interface ValueConsumer {
    void accept(Object value);
}
