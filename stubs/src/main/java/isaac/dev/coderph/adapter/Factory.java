// Stand-in for protobuf-lite's generated newBuilder source: a fresh default message.
package isaac.dev.coderph.adapter;

public class Factory {
    public static LongValue createHolder() {
        return new LongValue();
    }
}
