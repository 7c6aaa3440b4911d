// Stand-in for the Google Mobile Ads SDK's RewardItem.
package isaac.dev.coderph.adapter;

public class RewardItem {
    public final String type;
    public final int amount;

    public RewardItem(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
