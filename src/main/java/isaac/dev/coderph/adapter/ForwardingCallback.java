/*
 * For each accepted object, casts it to Forwardable and forwards it to the fixed target; any other
 * type throws ClassCastException.
 */
package isaac.dev.coderph.adapter;

public final class ForwardingCallback implements ValueConsumer {
    public final RewardItemTarget target;

    public ForwardingCallback(RewardItemTarget target) {
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        ((Forwardable) obj).forward(target);
    }
}
