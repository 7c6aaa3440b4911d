/*
 * Builds a dialog with a host field above a method spinner filled from R.array.request_methods.
 * The SAVE listener reads both fields when pressed and writes the result into the caller's
 * EditText. The constructor only creates the dialog, so the caller must show it.
 */
package isaac.dev.coderph.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import dev.isvsoft.tfexpressvip.R;

/**
 * The payload generator: SAVE writes a request line for the chosen method and a Host line into
 * the output field, then the dialog closes.
 */
public class PayloadDialog {
    public DialogBuilder dialog;

    public PayloadDialog(Context context, final EditText output) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Padding is in pixels: 30 on the left and right and none above or below.
        layout.setPadding(30, 0, 30, 0);
        final EditText hostInput = new EditText(context);
        hostInput.setHint("Host");
        hostInput.setSingleLine(true);
        final Spinner methodSpinner = new Spinner(context);
        methodSpinner.setAdapter(ArrayAdapter.createFromResource(context, R.array.request_methods, android.R.layout.simple_spinner_dropdown_item));
        layout.addView(hostInput);
        layout.addView(methodSpinner);

        DialogBuilder.Builder builder = new DialogBuilder.Builder(context);
        builder.params.mIconId = R.drawable.icon;
        builder.params.mTitle = "Payload Generator";
        builder.params.mView = layout;
        builder.params.mPositiveButtonText = "SAVE";
        builder.params.mPositiveButtonListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // The bracketed tokens stay as literal text; method GET and host example.com give
                // "GET [host_port] HTTP/1.1[crlf]Host: example.com[crlf][crlf]".
                output.setText(methodSpinner.getSelectedItem()
                        + " [host_port] HTTP/1.1[crlf]Host: " + hostInput.getText() + "[crlf][crlf]");
            }
        };
        dialog = builder.create();
    }
}
