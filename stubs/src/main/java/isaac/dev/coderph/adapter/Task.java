// Stand-in for the Mobile Ads SDK's runnable task type.
package isaac.dev.coderph.adapter;

public interface Task extends Runnable {}
