// Stand-in for protobuf-lite's message builder: the instance is copied before a write once built.
package isaac.dev.coderph.adapter;

public class HolderBase implements ReflectionTarget {
    public LongValue instance;
    public boolean built;

    public HolderBase(LongValue instance) {
        this.instance = instance;
    }

    /** Replaces the instance with a copy, so the built one stays unchanged. */
    public void copyOnWrite() {
        LongValue copy = new LongValue();
        copy.value = instance.value;
        instance = copy;
    }
}
