// Stand-in for the callback a ThrottleState holds.
package isaac.dev.coderph.adapter;

public interface ThrottleCallback {}
