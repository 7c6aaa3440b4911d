/*
 * Holds one SignInOptions value, fixed at construction, in an object typed as a ContentFrameLayout
 * attach listener.
 */
package isaac.dev.coderph.adapter;

import androidx.appcompat.widget.ContentFrameLayout;

public class SignInOptionsHolder implements ContentFrameLayout.OnAttachListener {
    public final SignInOptions options;

    public SignInOptionsHolder(SignInOptions options) {
        this.options = options;
    }
}
