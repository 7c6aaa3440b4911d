// Stand-in for the Mobile Ads SDK's event that forwards itself to a reward target.
package isaac.dev.coderph.adapter;

public interface Forwardable {
    void forward(RewardItemTarget target);
}
