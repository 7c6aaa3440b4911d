package isaac.dev.coderph.adapter;

/**
 * The screen that asked for a restore, handed to RestoreConfirmListener.
 */
public class ConfirmHost {
    public final BaseActivity activity;

    public ConfirmHost(BaseActivity activity) {
        this.activity = activity;
    }
}
