// Stand-in for AppCompat's ContentFrameLayout, holding only the marker interface the app implements.
package androidx.appcompat.widget;

public class ContentFrameLayout {
    /** A marker with no methods (SignInOptionsHolder implements it). */
    public interface u808cu7ded {
    }
}
