// Stand-in for the Mobile Ads SDK's result that ResultWrapper wraps.
package isaac.dev.coderph.adapter;

public interface Result {}
