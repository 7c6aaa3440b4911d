// Stand-in for the protobuf-lite builder a reflective signal writes into (HolderBase is one).
package isaac.dev.coderph.adapter;

public interface ReflectionTarget {}
