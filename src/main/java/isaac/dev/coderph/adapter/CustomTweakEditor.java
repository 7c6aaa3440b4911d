/*
 * Builds a modal dialog for creating or editing one custom tweak, kept as an entry of a JSON array
 * stored in the "CustomNetwork" database. The constructor loads that array, assembles a scrolling
 * form of text fields, a mode spinner and a default-proxy checkbox, and wires the spinner so each
 * mode shows only the rows it uses. When position is nonzero the form is filled from the entry at
 * index; otherwise it starts empty with the default proxy checked. The widgets, array, index and
 * database helper go to a ShowListener, which on show gives the SAVE button a ClickListener that
 * validates and stores. The dialog is created but not shown here; the caller shows it.
 */
package isaac.dev.coderph.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;

import dev.isvsoft.tfexpressvip.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomTweakEditor {
    /**
     * Used to build every widget and by showToast to post messages.
     */
    public Context context;
    /**
     * Assigned at the end of the constructor; ShowListener reaches the positive button through it
     * and ClickListener dismisses it after a save.
     */
    public DialogBuilder dialog;
    public DialogBuilder.Builder dialogBuilder;
    /**
     * The position of each label is the VPNMod number stored in saved tweaks and tested by both
     * the spinner listener and the restore code, so reordering these entries changes how existing
     * tweaks are read.
     */
    public ArrayList<String> modes = new ArrayList<String>();

    /**
     * index is the offset of the tweak in the stored array and is only read when position is
     * nonzero. A JSONException escapes if the stored data is not a JSON array, the index is out of
     * range, or the entry lacks a key read below.
     */
    public CustomTweakEditor(Context context, int index, int position) throws JSONException {
        this.context = context;

        DbHelper dbHelper = new DbHelper(context, "CustomNetwork");
        // This same JSONArray instance is later changed in place by ClickListener and written back
        // whole.
        JSONArray array = new JSONArray(dbHelper.getData());

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        ScrollView scrollView = new ScrollView(context);

        final LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(30, 0, 30, 0);
        layout.setLayoutParams(layoutParams);

        // Each text input is a TweakEditText placed inside its own TextInputLayout; the layouts,
        // not the edit texts, are what the mode logic hides and disables.
        final TextInputLayout tweak_name_layout = new TextInputLayout(context, null);
        final TweakEditText tweak_name_edit_text = new TweakEditText(context, null);
        tweak_name_edit_text.setHint("Tweak Name");
        tweak_name_edit_text.setSingleLine(true);

        final TextInputLayout tweak_info_layout = new TextInputLayout(context, null);
        final TweakEditText tweak_info_edit_text = new TweakEditText(context, null);
        tweak_info_edit_text.setHint("Tweak Info");
        tweak_info_edit_text.setSingleLine(true);

        TextInputLayout front_query_layout = new TextInputLayout(context, null);
        final TweakEditText front_query_edit_text = new TweakEditText(context, null);
        front_query_edit_text.setHint("Front Query");
        front_query_edit_text.setSingleLine(true);

        TextInputLayout back_query_layout = new TextInputLayout(context, null);
        final TweakEditText back_query_edit_text = new TweakEditText(context, null);
        back_query_edit_text.setHint("Back Query");
        back_query_edit_text.setSingleLine(true);

        final TextInputLayout http_payload_layout = new TextInputLayout(context, null);
        final TweakEditText http_payload_edit_text = new TweakEditText(context, null);



        // The payload row is horizontal so the icon added after the edit text sits beside it.
        http_payload_layout.setOrientation(LinearLayout.HORIZONTAL);
        http_payload_edit_text.setHint("HTTP Payload");
        http_payload_edit_text.setMaxLines(4);
        http_payload_edit_text.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        ImageView button = new ImageView(context);
        button.setPadding(0, 50, 0, 0);
        button.setImageResource(R.drawable.fk);
        button.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 6));
        // A new PayloadDialog is built on each tap and handed the HTTP payload field.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PayloadDialog payloadDialog = new PayloadDialog(context, http_payload_edit_text);
                payloadDialog.dialog.show();
            }
        });

        final TextInputLayout ssl_payload_layout = new TextInputLayout(context, null);
        final TweakEditText ssl_payload_edit_text = new TweakEditText(context, null);

        ssl_payload_layout.setOrientation(LinearLayout.HORIZONTAL);
        ssl_payload_edit_text.setHint("SSL Payload");
        ssl_payload_edit_text.setMaxLines(4);
        ssl_payload_edit_text.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        ImageView button2 = new ImageView(context);
        button2.setPadding(0, 50, 0, 0);
        button2.setImageResource(R.drawable.fk);
        button2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 6));
        // Same as the HTTP icon, but bound to the SSL payload field.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PayloadDialog payloadDialog = new PayloadDialog(context, ssl_payload_edit_text);
                payloadDialog.dialog.show();
            }
        });

        final TextInputLayout sni_layout = new TextInputLayout(context, null);
        final TweakEditText sni_edit_text = new TweakEditText(context, null);
        sni_edit_text.setHint("SNI Hostname");
        sni_edit_text.setSingleLine(true);

        final TextInputLayout openvpn_header_payload_layout = new TextInputLayout(context, null);
        final TweakEditText openvpn_header_edit_text = new TweakEditText(context, null);

        openvpn_header_payload_layout.setOrientation(LinearLayout.HORIZONTAL);
        openvpn_header_edit_text.setHint("OpenVPN Header");
        openvpn_header_edit_text.setMaxLines(5);
        openvpn_header_edit_text.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        ImageView button3 = new ImageView(context);
        button3.setPadding(0, 50, 0, 0);
        button3.setImageResource(R.drawable.fk);
        button3.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 6));
        // Opens a HeaderGeneratorDialog bound to the OpenVPN header field, a new one on each tap.
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HeaderGeneratorDialog headerGeneratorDialog = new HeaderGeneratorDialog(context, openvpn_header_edit_text);
                headerGeneratorDialog.dialog.show();
            }
        });

        final ProxyCheckBox defaultProxy = new ProxyCheckBox(context);
        defaultProxy.setText("Use default server and squid port");

        final TextInputLayout custom_proxy_layout = new TextInputLayout(context, null);
        final TweakEditText custom_proxy_edit_text = new TweakEditText(context, null);

        custom_proxy_edit_text.setHint("Custom Proxy (host:port)");

        // While the box is checked the custom proxy row is disabled; this matches ClickListener,
        // which only requires the custom proxy when the box is unchecked.
        defaultProxy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    custom_proxy_layout.setEnabled(false);
                } else {
                    custom_proxy_layout.setEnabled(true);
                }
            }
        });

        modes.add("Direct Connection");
        modes.add("Direct SSL/TLS");
        modes.add("HTTP Proxy");
        modes.add("SSL/TLS Payload");
        modes.add("SSL/TLS Proxy");
        modes.add("SSL/TLS Proxy + HTTP Proxy");

        // Declared as LinearLayout but built as a TextInputLayout, it only serves as a container
        // for the spinner.
        LinearLayout tn_mod = new TextInputLayout(context, null);
        final Spinner tn_mod_spinner = new Spinner(context);
        ArrayAdapter arrayAdapter = new ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, modes);
        tn_mod_spinner.setAdapter(arrayAdapter);
        // Applies the per-mode table: 0 shows only the OpenVPN header, 1 only SNI, 2 only the HTTP
        // payload, 3 and 4 the SSL payload and SNI, 5 both payloads and SNI. Modes 1 and 3 disable
        // both proxy controls; every other mode enables the checkbox and enables the custom proxy
        // row only while it is unchecked. Hidden fields keep their text and are still saved by
        // ClickListener.
        tn_mod_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    http_payload_layout.setVisibility(View.GONE);
                    http_payload_layout.setEnabled(false);

                    ssl_payload_layout.setVisibility(View.GONE);
                    ssl_payload_layout.setEnabled(false);

                    sni_layout.setVisibility(View.GONE);
                    sni_layout.setEnabled(false);

                    openvpn_header_payload_layout.setVisibility(View.VISIBLE);
                    openvpn_header_payload_layout.setEnabled(true);

                    // The checkbox is rechecked here because leaving mode 1 or 3 must undo the
                    // forced disabling of the custom proxy row.
                    defaultProxy.setEnabled(true);
                    if (defaultProxy.isChecked()) {
                        custom_proxy_layout.setEnabled(false);
                    } else {
                        custom_proxy_layout.setEnabled(true);
                    }
                } else if (i == 1) {
                    http_payload_layout.setVisibility(View.GONE);
                    http_payload_layout.setEnabled(false);

                    ssl_payload_layout.setVisibility(View.GONE);
                    ssl_payload_layout.setEnabled(false);

                    sni_layout.setVisibility(View.VISIBLE);
                    sni_layout.setEnabled(true);

                    openvpn_header_payload_layout.setVisibility(View.GONE);
                    openvpn_header_payload_layout.setEnabled(false);

                    // The checkbox is disabled but its checked state is left as is, so its value
                    // is still saved for this mode.
                    defaultProxy.setEnabled(false);
                    custom_proxy_layout.setEnabled(false);
                } else if (i == 2) {
                    http_payload_layout.setVisibility(View.VISIBLE);
                    http_payload_layout.setEnabled(true);

                    ssl_payload_layout.setVisibility(View.GONE);
                    ssl_payload_layout.setEnabled(false);

                    sni_layout.setVisibility(View.GONE);
                    sni_layout.setEnabled(false);

                    openvpn_header_payload_layout.setVisibility(View.GONE);
                    openvpn_header_payload_layout.setEnabled(false);

                    defaultProxy.setEnabled(true);
                    if (defaultProxy.isChecked()) {
                        custom_proxy_layout.setEnabled(false);
                    } else {
                        custom_proxy_layout.setEnabled(true);
                    }
                } else if (i == 3) {
                    http_payload_layout.setVisibility(View.GONE);
                    http_payload_layout.setEnabled(false);

                    ssl_payload_layout.setVisibility(View.VISIBLE);
                    ssl_payload_layout.setEnabled(true);

                    sni_layout.setVisibility(View.VISIBLE);
                    sni_layout.setEnabled(true);

                    openvpn_header_payload_layout.setVisibility(View.GONE);
                    openvpn_header_payload_layout.setEnabled(false);

                    defaultProxy.setEnabled(false);
                    custom_proxy_layout.setEnabled(false);
                } else if (i == 4) {
                    http_payload_layout.setVisibility(View.GONE);
                    http_payload_layout.setEnabled(false);

                    ssl_payload_layout.setVisibility(View.VISIBLE);
                    ssl_payload_layout.setEnabled(true);

                    sni_layout.setVisibility(View.VISIBLE);
                    sni_layout.setEnabled(true);

                    openvpn_header_payload_layout.setVisibility(View.GONE);
                    openvpn_header_payload_layout.setEnabled(false);

                    defaultProxy.setEnabled(true);
                    if (defaultProxy.isChecked()) {
                        custom_proxy_layout.setEnabled(false);
                    } else {
                        custom_proxy_layout.setEnabled(true);
                    }
                } else if (i == 5) {
                    http_payload_layout.setVisibility(View.VISIBLE);
                    http_payload_layout.setEnabled(true);

                    ssl_payload_layout.setVisibility(View.VISIBLE);
                    ssl_payload_layout.setEnabled(true);

                    sni_layout.setVisibility(View.VISIBLE);
                    sni_layout.setEnabled(true);

                    openvpn_header_payload_layout.setVisibility(View.GONE);
                    openvpn_header_payload_layout.setEnabled(false);

                    defaultProxy.setEnabled(true);
                    if (defaultProxy.isChecked()) {
                        custom_proxy_layout.setEnabled(false);
                    } else {
                        custom_proxy_layout.setEnabled(true);
                    }
                }
            }

            // With nothing selected the rows keep whatever state the last selection set.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Each edit text is added into its wrapper before the wrappers go into the column.
        tn_mod.addView(tn_mod_spinner);

        tweak_name_layout.addView(tweak_name_edit_text);
        tweak_info_layout.addView(tweak_info_edit_text);
        front_query_layout.addView(front_query_edit_text);
        back_query_layout.addView(back_query_edit_text);

        // The icon is added after the edit text so it appears to its right.
        http_payload_layout.addView(http_payload_edit_text);
        http_payload_layout.addView(button);

        ssl_payload_layout.addView(ssl_payload_edit_text);
        ssl_payload_layout.addView(button2);

        sni_layout.addView(sni_edit_text);

        openvpn_header_payload_layout.addView(openvpn_header_edit_text);
        openvpn_header_payload_layout.addView(button3);

        custom_proxy_layout.addView(custom_proxy_edit_text);

        // The order of these calls is the top-to-bottom order of the form, with the mode spinner
        // first.
        layout.addView(tn_mod);
        layout.addView(tweak_name_layout);
        layout.addView(tweak_info_layout);
        layout.addView(front_query_layout);
        layout.addView(back_query_layout);
        layout.addView(http_payload_layout);
        layout.addView(ssl_payload_layout);
        layout.addView(sni_layout);
        layout.addView(openvpn_header_payload_layout);
        layout.addView(defaultProxy);
        layout.addView(custom_proxy_layout);

        // The column is wrapped in a ScrollView because the full form can be taller than the
        // dialog.
        scrollView.addView(layout);

        // A new tweak starts with the default proxy checked, so the custom proxy input is disabled
        // until the user unchecks it.
        if (position == 0) {
            defaultProxy.setChecked(true);
            custom_proxy_edit_text.setEnabled(false);
        } else {
            // getString, getInt and getBoolean throw on a missing key, so every stored entry must
            // carry all the keys ClickListener writes.
            JSONObject object = array.getJSONObject(index);

            tweak_name_edit_text.setText(object.getString("Name"));
            tweak_info_edit_text.setText(object.getString("Info"));
            front_query_edit_text.setText(object.getString("FrontQuery"));
            back_query_edit_text.setText(object.getString("BackQuery"));
            http_payload_edit_text.setText(object.getString("HttpPayload"));
            ssl_payload_edit_text.setText(object.getString("SslPayload"));
            sni_edit_text.setText(object.getString("Sni"));
            openvpn_header_edit_text.setText(object.getString("Direct"));
            // The stored VPNMod selects the spinner item; the branches below set the matching rows
            // directly as well.
            tn_mod_spinner.setSelection(object.getInt("VPNMod"));
            // The checkbox is set before the mode branches because they read isChecked to decide
            // the custom proxy row.
            defaultProxy.setChecked(object.getBoolean("DefaultProxy"));
            // The custom proxy text is restored in both branches; only whether the input is
            // enabled differs.
            if (object.getBoolean("DefaultProxy")) {
                custom_proxy_edit_text.setText(object.getString("CustomProxy"));
                custom_proxy_edit_text.setEnabled(false);
            } else {
                custom_proxy_edit_text.setText(object.getString("CustomProxy"));
                custom_proxy_edit_text.setEnabled(true);
            }
            tn_mod_spinner.setEnabled(true);
            front_query_layout.setEnabled(true);
            back_query_layout.setEnabled(true);

            // Repeats the spinner listener's table for the stored mode. A VPNMod outside 0–5
            // matches no branch, leaving every row visible and enabled as created.
            if (object.getInt("VPNMod") == 0) {
                http_payload_layout.setVisibility(View.GONE);
                http_payload_layout.setEnabled(false);

                ssl_payload_layout.setVisibility(View.GONE);
                ssl_payload_layout.setEnabled(false);

                sni_layout.setVisibility(View.GONE);
                sni_layout.setEnabled(false);

                openvpn_header_payload_layout.setVisibility(View.VISIBLE);
                openvpn_header_payload_layout.setEnabled(true);

                defaultProxy.setEnabled(true);
                if (!defaultProxy.isChecked()) {
                    custom_proxy_layout.setEnabled(true);
                } else {
                    custom_proxy_layout.setEnabled(false);
                }
            } else if (object.getInt("VPNMod") == 1) {
                http_payload_layout.setVisibility(View.GONE);
                http_payload_layout.setEnabled(false);

                ssl_payload_layout.setVisibility(View.GONE);
                ssl_payload_layout.setEnabled(false);

                sni_layout.setVisibility(View.VISIBLE);
                sni_layout.setEnabled(true);

                openvpn_header_payload_layout.setVisibility(View.GONE);
                openvpn_header_payload_layout.setEnabled(false);

                defaultProxy.setEnabled(false);
                custom_proxy_layout.setEnabled(false);
            } else if (object.getInt("VPNMod") == 2) {
                http_payload_layout.setVisibility(View.VISIBLE);
                http_payload_layout.setEnabled(true);

                ssl_payload_layout.setVisibility(View.GONE);
                ssl_payload_layout.setEnabled(false);

                sni_layout.setVisibility(View.GONE);
                sni_layout.setEnabled(false);

                openvpn_header_payload_layout.setVisibility(View.GONE);
                openvpn_header_payload_layout.setEnabled(false);

                defaultProxy.setEnabled(true);
                if (defaultProxy.isChecked()) {
                    custom_proxy_layout.setEnabled(false);
                } else {
                    custom_proxy_layout.setEnabled(true);
                }
            } else if (object.getInt("VPNMod") == 3) {
                http_payload_layout.setVisibility(View.GONE);
                http_payload_layout.setEnabled(false);

                ssl_payload_layout.setVisibility(View.VISIBLE);
                ssl_payload_layout.setEnabled(true);

                sni_layout.setVisibility(View.VISIBLE);
                sni_layout.setEnabled(true);

                openvpn_header_payload_layout.setVisibility(View.GONE);
                openvpn_header_payload_layout.setEnabled(false);

                defaultProxy.setEnabled(false);
                custom_proxy_layout.setEnabled(false);
            } else if (object.getInt("VPNMod") == 4) {
                http_payload_layout.setVisibility(View.GONE);
                http_payload_layout.setEnabled(false);

                ssl_payload_layout.setVisibility(View.VISIBLE);
                ssl_payload_layout.setEnabled(true);

                sni_layout.setVisibility(View.VISIBLE);
                sni_layout.setEnabled(true);

                openvpn_header_payload_layout.setVisibility(View.GONE);
                openvpn_header_payload_layout.setEnabled(false);

                defaultProxy.setEnabled(true);
                if (defaultProxy.isChecked()) {
                    custom_proxy_layout.setEnabled(false);
                } else {
                    custom_proxy_layout.setEnabled(true);
                }
            } else if (object.getInt("VPNMod") == 5) {
                http_payload_layout.setVisibility(View.VISIBLE);
                http_payload_layout.setEnabled(true);

                ssl_payload_layout.setVisibility(View.VISIBLE);
                ssl_payload_layout.setEnabled(true);

                sni_layout.setVisibility(View.VISIBLE);
                sni_layout.setEnabled(true);

                openvpn_header_payload_layout.setVisibility(View.GONE);
                openvpn_header_payload_layout.setEnabled(false);

                defaultProxy.setEnabled(true);
                if (defaultProxy.isChecked()) {
                    custom_proxy_layout.setEnabled(false);
                } else {
                    custom_proxy_layout.setEnabled(true);
                }
            }
        }

        // The view, title and icon are set on the builder's params before create.
        dialogBuilder = new DialogBuilder.Builder(context);
        dialogBuilder.params.mIconId = R.drawable.icon;
        dialogBuilder.params.mTitle = "Custom Tweaks";
        dialogBuilder.params.mView = scrollView;

        // Not cancelable, so the dialog is closed only by its buttons or by a successful save.
        dialogBuilder.params.mCancelable = false;

        dialogBuilder.params.mPositiveButtonText = "SAVE";
        // SAVE is left without a listener here; ShowListener installs the real handler on the
        // button once the dialog is shown.
        dialogBuilder.params.mPositiveButtonListener = null;
        dialogBuilder.params.mNegativeButtonText = "CANCEL";
        dialogBuilder.params.mNegativeButtonListener = null;

        dialog = dialogBuilder.create();
        // Registered after create and before any show, so the SAVE handler is in place on the
        // first display; every widget the save needs is passed along with position, array, index
        // and dbHelper.
        dialog.setOnShowListener(new ShowListener(
                this,
                tweak_name_edit_text,
                tweak_info_edit_text,
                front_query_edit_text,
                back_query_edit_text,
                http_payload_edit_text,
                ssl_payload_edit_text,
                sni_edit_text,
                openvpn_header_edit_text,
                custom_proxy_edit_text,
                tn_mod_spinner,
                defaultProxy, position, array, index, dbHelper));
    }

    /**
     * Static so ClickListener can report errors through the editor it reaches via ShowListener;
     * uses a long toast on the editor's context.
     */
    public static void showToast(CustomTweakEditor editor, String message) {
        Toast.makeText(editor.context, message, Toast.LENGTH_LONG).show();
    }
}
