package isaac.dev.coderph.adapter;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/** A text field of the custom tweak editor. */
public class TweakEditText extends TextInputEditText {
    public TweakEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
