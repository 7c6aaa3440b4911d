/*
 * Carries the editor's widgets, the loaded tweak array, the edit index, the new-or-edit flag and
 * the database helper from CustomTweakEditor to the save handler. When the dialog is displayed,
 * onShow takes the positive button from the dialog's alert controller and sets a ClickListener on
 * it, and that listener reads everything it needs from this object's fields. Because the button is
 * looked up in onShow, the dialog's buttons exist by the time it is used.
 */
package isaac.dev.coderph.adapter;

import android.content.DialogInterface;
import android.widget.Button;
import android.widget.Spinner;

import org.json.JSONArray;

public class ShowListener implements DialogInterface.OnShowListener {
    public final CustomTweakEditor editor;
    public final TweakEditText tweak_name_edit_text;
    public final TweakEditText tweak_info_edit_text;
    public final TweakEditText front_query_edit_text;
    public final TweakEditText back_query_edit_text;
    public final TweakEditText http_payload_edit_text;
    public final TweakEditText ssl_payload_edit_text;
    public final TweakEditText sni_edit_text;
    public final TweakEditText openvpn_header_edit_text;
    public final TweakEditText custom_proxy_edit_text;
    public final Spinner tn_mod_spinner;
    public final ProxyCheckBox proxyCheckBox;
    /**
     * 0 marks a new tweak to append on save; any other value makes index the entry to overwrite.
     */
    public final int position;
    /**
     * Shared with CustomTweakEditor; ClickListener changes it in place and then serializes all of
     * it to dbHelper.
     */
    public final JSONArray array;
    public final int index;
    public final DbHelper dbHelper;

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // Replaces the default click handling so the dialog stays open on invalid input
        Button positiveButton = editor.dialog.alertController.mButtonPositive;
        // Each display installs a fresh ClickListener, and all of them share this object's fields.
        positiveButton.setOnClickListener(new ClickListener(this));
    }

    /**
     * Only stores references; the parameter order must match the call in CustomTweakEditor.
     */
    public ShowListener(
            CustomTweakEditor custom_tweak_editor,
            TweakEditText tweak_name_edit_text,
            TweakEditText tweak_info_edit_text,
            TweakEditText front_query_edit_text,
            TweakEditText back_query_edit_text,
            TweakEditText http_payload_edit_text,
            TweakEditText ssl_payload_edit_text,
            TweakEditText sni_edit_text,
            TweakEditText openvpn_header_edit_text,
            TweakEditText custom_proxy_edit_text,
            Spinner tn_mod_spinner,
            ProxyCheckBox proxyCheckBox,
            int position,
            JSONArray array,
            int index,
            DbHelper dbHelper
    ) {
        this.editor = custom_tweak_editor;
        this.tweak_name_edit_text = tweak_name_edit_text;
        this.tweak_info_edit_text = tweak_info_edit_text;
        this.front_query_edit_text = front_query_edit_text;
        this.back_query_edit_text = back_query_edit_text;
        this.http_payload_edit_text = http_payload_edit_text;
        this.ssl_payload_edit_text = ssl_payload_edit_text;
        this.sni_edit_text = sni_edit_text;
        this.openvpn_header_edit_text = openvpn_header_edit_text;
        this.custom_proxy_edit_text = custom_proxy_edit_text;
        this.tn_mod_spinner = tn_mod_spinner;
        this.proxyCheckBox = proxyCheckBox;
        this.position = position;
        this.array = array;
        this.index = index;
        this.dbHelper = dbHelper;
    }
}
