package isaac.dev.coderph.adapter;

import androidx.appcompat.widget.ContentFrameLayout;

/**
 * Options reference is fixed at construction; null is stored as given.
 */
public class SignInOptionsHolder implements ContentFrameLayout.u808cu7ded {
    public final SignInOptions options;

    public SignInOptionsHolder(SignInOptions options) {
        this.options = options;
    }
}
