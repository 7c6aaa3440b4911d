// Stand-in for AppCompat's ContentFrameLayout, holding only the listener interface the app implements.
package androidx.appcompat.widget;

public class ContentFrameLayout {
    /** AppCompat's attach listener, with none of its methods: the app calls none (SignInOptionsHolder implements it). */
    public interface OnAttachListener {
    }
}
