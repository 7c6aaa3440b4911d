/*
 * Saves the custom tweak form when the dialog's SAVE button is pressed. onClick reads every field
 * and the mode spinner through the ShowListener it holds. It rejects an empty name, or an empty
 * custom proxy while the default proxy box is unchecked, with a toast. Otherwise it builds one
 * JSONObject, appends it to or replaces it in the shared JSONArray, and writes the whole array
 * back through DbHelper. The dialog is dismissed only after that write succeeds, so a failed check
 * or exception leaves the user's input on screen.
 */
package isaac.dev.coderph.adapter;

import android.database.Cursor;
import android.view.View;

import org.json.JSONObject;

public class ClickListener implements View.OnClickListener {
    public final ShowListener showListener;

    @Override
    public void onClick(View view) {
        String name = this.showListener.tweak_name_edit_text.getText().toString();
        String info = this.showListener.tweak_info_edit_text.getText().toString();
        String frontQuery = this.showListener.front_query_edit_text.getText().toString();
        String backQuery = this.showListener.back_query_edit_text.getText().toString();
        String httpPayload = this.showListener.http_payload_edit_text.getText().toString();
        String sslPayload = this.showListener.ssl_payload_edit_text.getText().toString();
        String sni = this.showListener.sni_edit_text.getText().toString();
        String openvpnHeader = this.showListener.openvpn_header_edit_text.getText().toString();
        String customProxy = this.showListener.custom_proxy_edit_text.getText().toString();
        int spinnerMod = this.showListener.tn_mod_spinner.getSelectedItemPosition();

        // The name is checked first, so a form with both a blank name and a blank proxy reports
        // only the name.
        if (name.isEmpty()) {
            CustomTweakEditor.showToast(this.showListener.editor, "Tweak Name is empty!");
        } else if (!this.showListener.proxyCheckBox.isChecked() && customProxy.isEmpty()){
            CustomTweakEditor.showToast(this.showListener.editor, "Custom Squid is empty!");
        } else {
            try {
                JSONObject object = new JSONObject();

                object.put("Name", name);
                object.put("Info", info);
                object.put("FrontQuery", frontQuery);
                object.put("BackQuery", backQuery);
                object.put("HttpPayload", httpPayload);
                object.put("SslPayload", sslPayload);
                object.put("Sni", sni);
                object.put("Direct", openvpnHeader);
                object.put("DefaultProxy", this.showListener.proxyCheckBox.isChecked());
                object.put("CustomProxy", customProxy);
                // useWss, WssPort and UDPMod get fixed values because the form has no inputs for
                // them.
                object.put("useWss", false);
                object.put("WssPort", "80");
                object.put("UDPMod", false);
                // VPNMod is the spinner's index into the modes list, which CustomTweakEditor reads
                // back with getInt to restore the mode and field layout.
                object.put("VPNMod", spinnerMod);
                object.put("CustomTweak", true);

                // position 0 means a new tweak, appended at the end; otherwise put(index, ...)
                // overwrites the entry being edited in place.
                if (this.showListener.position == 0) {
                    this.showListener.array.put(object);
                } else {
                    this.showListener.array.put(this.showListener.index, object);
                }

                // The row count of this query chooses between update and insert; the cursor is
                // closed before either write.
                Cursor cursor = this.showListener.dbHelper.getReadableDatabase().rawQuery(StringDecryptor.decrypt(-145454721635860L) + 1, null);
                int rowCount = cursor.getCount();
                cursor.close();
                if (rowCount > 0) {
                    // The entire serialized array is stored, not just the changed entry.
                    this.showListener.dbHelper.update(showListener.array.toString());
                } else {
                    this.showListener.dbHelper.insert(showListener.array.toString());
                }

                this.showListener.editor.dialog.dismiss();
            } catch (Exception e) {
                CustomTweakEditor.showToast(this.showListener.editor, "Error: " + e.getMessage());
            }
        }
    }

    public ClickListener(
            ShowListener showListener
    ) {
        this.showListener = showListener;
    }
}
