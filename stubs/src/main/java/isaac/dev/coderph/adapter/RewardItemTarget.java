// Stand-in for the Mobile Ads SDK's receiver of forwarded reward events.
package isaac.dev.coderph.adapter;

public interface RewardItemTarget {}
