// Stand-in for a protobuf-lite message holding one long.
package isaac.dev.coderph.adapter;

public class LongValue {
    public long value;

    public static void setValue(LongValue message, long value) {
        message.value = value;
    }
}
