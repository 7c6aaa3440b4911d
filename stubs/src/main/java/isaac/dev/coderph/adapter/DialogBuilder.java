// Stand-in for AppCompat's AlertDialog (with its Builder, AlertParams and AlertController), handing on to the framework's AlertDialog.
package isaac.dev.coderph.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class DialogBuilder extends AlertDialog {
    public final AlertController alertController = new AlertController();

    protected DialogBuilder(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        alertController.mButtonPositive = getButton(BUTTON_POSITIVE);
    }

    /** The dialog's buttons, set once the dialog is created (before its OnShowListener runs). */
    public static class AlertController {
        public Button mButtonPositive;
    }

    public static class AlertParams {
        public int mIconId;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public View mView;
        public boolean mCancelable = true;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
    }

    public static class Builder {
        public final AlertParams params = new AlertParams();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** A dialog with the params applied; a button without text is not shown. */
        public DialogBuilder create() {
            DialogBuilder dialog = new DialogBuilder(context);
            dialog.setIcon(params.mIconId);
            dialog.setTitle(params.mTitle);
            dialog.setMessage(params.mMessage);
            dialog.setView(params.mView);
            dialog.setCancelable(params.mCancelable);
            dialog.setButton(BUTTON_POSITIVE, params.mPositiveButtonText, params.mPositiveButtonListener);
            dialog.setButton(BUTTON_NEGATIVE, params.mNegativeButtonText, params.mNegativeButtonListener);
            return dialog;
        }
    }
}
