/*
 * Shows a dialog that builds OpenVPN proxy header lines from the user's choices of host, query
 * style, request method, inject method, header checkboxes and user agent. The constructor inflates
 * the layout, restores every widget from default shared preferences and wires the user-agent
 * checkbox to the user-agent spinner. The SAVE button's listener writes the generated text into
 * the caller's EditText, saves each widget's state under the same preference keys the constructor
 * reads, and then dismisses the dialog. The keys therefore have to match between the restore and
 * save steps, or a choice will not survive reopening the dialog.
 */
package isaac.dev.coderph.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputEditText;

import dev.isvsoft.tfexpressvip.R;

public class HeaderGeneratorDialog {
	
	public LayoutInflater inflater;
	public DialogBuilder.Builder paramsBuilder;
    public DialogBuilder dialog;
    public TextInputEditText urlHostInput;
    public RadioButton normalQueryButton;
    public RadioButton frontQueryButton;
    public RadioButton backQueryButton;
	/**
	 * Spinner states are kept as item positions, not item text, so a restored choice is only right
	 * while the spinner's entries stay in the same order.
	 */
	public Spinner requestMethodSpinner, injectMethodSpinner, userAgentSpinner;
	public CheckBox onlineHostBox, forwardedForBox, forwardHostBox, keepAliveBox, xHostBox, refererBox, dualConBox, userAgentBox;
	/**
	 * Default shared preferences of the given context, used to read widget state when the dialog
	 * is built and to write it when SAVE is pressed.
	 */
	public SharedPreferences prefs;
	
	public HeaderGeneratorDialog(Context context, final EditText output) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
		
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.an, null);
        
        urlHostInput = (TextInputEditText) layout.findViewById (R.id.d0);
		// An empty host is restored on first use, so the generated lines then carry an empty host
		// wherever the host is inserted.
		urlHostInput.setText(prefs.getString("UrlHost", ""));
		
		requestMethodSpinner = (Spinner) layout.findViewById (R.id.h7);
		requestMethodSpinner.setSelection(prefs.getInt("RequestMethodOvpn", 0));
		
		injectMethodSpinner = (Spinner) layout.findViewById (R.id.h6);
		injectMethodSpinner.setSelection(prefs.getInt("InjectMethodOvpn", 0));
		
		normalQueryButton = (RadioButton) layout.findViewById (R.id.fq);
		// Normal query is the only option on by default, so a fresh install produces no "remote"
		// line.
		normalQueryButton.setChecked(prefs.getBoolean("NormalQuery", true));
		
		frontQueryButton = (RadioButton) layout.findViewById (R.id.fp);
		frontQueryButton.setChecked(prefs.getBoolean("FrontQuery", false));
		
		backQueryButton = (RadioButton) layout.findViewById (R.id.fo);
		backQueryButton.setChecked(prefs.getBoolean("BackQuery", false));
		
		onlineHostBox = (CheckBox) layout.findViewById (R.id.bw);
		onlineHostBox.setChecked(prefs.getBoolean("OnlineHost", false));
		
		forwardedForBox = (CheckBox) layout.findViewById (R.id.by);
		forwardedForBox.setChecked(prefs.getBoolean("ForwardedFor", false));
		
		forwardHostBox = (CheckBox) layout.findViewById (R.id.bt);
		forwardHostBox.setChecked(prefs.getBoolean("ForwardHost", false));
		
		keepAliveBox = (CheckBox) layout.findViewById (R.id.bv);
		keepAliveBox.setChecked(prefs.getBoolean("KeepAlive", false));
		
		xHostBox = (CheckBox) layout.findViewById (R.id.bu);
		xHostBox.setChecked(prefs.getBoolean("XHost", false));
		
		refererBox = (CheckBox) layout.findViewById (R.id.bx);
		refererBox.setChecked(prefs.getBoolean("Referer", false));
		
		dualConBox = (CheckBox) layout.findViewById (R.id.bs);
		dualConBox.setChecked(prefs.getBoolean("DualCon", false));
		
		userAgentBox = (CheckBox) layout.findViewById (R.id.bz);
        userAgentBox.setChecked(prefs.getBoolean("UserAgentOvpn", false));
		
		userAgentSpinner = (Spinner) layout.findViewById (R.id.iz);
		userAgentSpinner.setSelection(prefs.getInt("UserAgentSpin", 0));
		
		// The spinner is enabled only while its checkbox is ticked, both here for the restored
		// state and in the listener below for later changes.
		if (userAgentBox.isChecked()) {
			userAgentSpinner.setEnabled(true);
		} else {
			userAgentSpinner.setEnabled(false);
		}
		
		userAgentBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){

				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if (buttonView.isChecked()) {
						userAgentSpinner.setEnabled(true);
					} else {
						userAgentSpinner.setEnabled(false);
					}
				}
		});

        paramsBuilder = new DialogBuilder.Builder(context);
        
        paramsBuilder.params.mIconId = R.drawable.icon;
        paramsBuilder.params.mTitle = "OVPN Header Generator";
        paramsBuilder.params.mView = layout;
        
        // Builds the OpenVPN header lines from the chosen options, then stores the options
        DialogInterface.OnClickListener headerGenOvpn = new DialogInterface.OnClickListener(){
            
            // Holds the user-agent spinner text from the latest click; it is only set when the
            // user-agent box is ticked.
            public String userAgent;
            
			@Override
			public void onClick(DialogInterface dialogInterface, int which) {
				StringBuilder string = new StringBuilder();
                String urlHost = urlHostInput.getText().toString();
                String injectMethod = injectMethodSpinner.getSelectedItem().toString();
                String requestMethod = requestMethodSpinner.getSelectedItem().toString();

                // Every later part starts with a newline, so when normal query is chosen, or no
                // radio button is checked, the output begins with an empty line.
                if (normalQueryButton.isChecked()) {
                    string.append("");
                } else if (frontQueryButton.isChecked()) {
                    string.append("remote ").append(urlHost).append("@").append("host_port");
                } else if (backQueryButton.isChecked()) {
                    string.append("remote ").append("host_port").append("@")
                    .append(urlHost);
                }
                
                // The match is on the exact spinner text: CONNECT adds nothing, each listed method
                // adds an empty CUSTOM-HEADER line followed by a quoted request line built from
                // the method and the host, and any other text falls through with nothing appended.
                switch (requestMethod) {
                    case "CONNECT":
                        string.append("");
                        break;
                    case "GET":
                        string.append("\n");
                        string.append("http-proxy-option CUSTOM-HEADER \"\"");
                        string.append("\n");
                        string.append("http-proxy-option CUSTOM-HEADER " + "\"" + requestMethod + " " + "https://" + urlHost + " HTTP/1.1" + "\"");
                        break;
                    case "POST":
                        string.append("\n");
                        string.append("http-proxy-option CUSTOM-HEADER \"\"");
                        string.append("\n");
                        string.append("http-proxy-option CUSTOM-HEADER " + "\"" + requestMethod + " " + "https://" + urlHost + " HTTP/1.1" + "\"");
                        break;
                    case "PUT":
                        string.append("\n");
                        string.append("http-proxy-option CUSTOM-HEADER \"\"");
                        string.append("\n");
                        string.append("http-proxy-option CUSTOM-HEADER " + "\"" + requestMethod + " " + "https://" + urlHost + " HTTP/1.1" + "\"");
                        break;
                    case "HEAD":
                        string.append("\n");
                        string.append("http-proxy-option CUSTOM-HEADER \"\"");
                        string.append("\n");
                        string.append("http-proxy-option CUSTOM-HEADER " + "\"" + requestMethod + " " + "https://" + urlHost + " HTTP/1.1" + "\"");
                        break;
                    case "TRACE":
                        string.append("\n");
                        string.append("http-proxy-option CUSTOM-HEADER \"\"");
                        string.append("\n");
                        string.append("http-proxy-option CUSTOM-HEADER " + "\"" + requestMethod + " " + "https://" + urlHost + " HTTP/1.1" + "\"");
                        break;
                    case "OPTIONS":
                        string.append("\n");
                        string.append("http-proxy-option CUSTOM-HEADER \"\"");
                        string.append("\n");
                        string.append("http-proxy-option CUSTOM-HEADER " + "\"" + requestMethod + " " + "https://" + urlHost + " HTTP/1.1" + "\"");
                        break;
                    case "PATCH":
                        string.append("\n");
                        string.append("http-proxy-option CUSTOM-HEADER \"\"");
                        string.append("\n");
                        string.append("http-proxy-option CUSTOM-HEADER " + "\"" + requestMethod + " " + "https://" + urlHost + " HTTP/1.1" + "\"");
                        break;
                    case "PROPATCH":
                        string.append("\n");
                        string.append("http-proxy-option CUSTOM-HEADER \"\"");
                        string.append("\n");
                        string.append("http-proxy-option CUSTOM-HEADER " + "\"" + requestMethod + " " + "https://" + urlHost + " HTTP/1.1" + "\"");
                        break;
                    case "DELETE":
                        string.append("\n");
                        string.append("http-proxy-option CUSTOM-HEADER \"\"");
                        string.append("\n");
                        string.append("http-proxy-option CUSTOM-HEADER " + "\"" + requestMethod + " " + "https://" + urlHost + " HTTP/1.1" + "\"");
                        break;
                }
                
                // Each ticked header box adds one CUSTOM-HEADER line whose value is the host text
                // as typed. They are added in this order no matter the order in which they were
                // ticked.
                if (xHostBox.isChecked()) {
                    string.append("\n");
                    string.append("http-proxy-option CUSTOM-HEADER Host ").append(urlHost);
                }
                
                if (onlineHostBox.isChecked()) {
                    string.append("\n");
                    string.append("http-proxy-option CUSTOM-HEADER X-Online-Host ").append(urlHost);
                }
                
                if (forwardHostBox.isChecked()) {
                    string.append("\n");
                    string.append("http-proxy-option CUSTOM-HEADER X-Forward-Host ").append(urlHost);
                }
                
                if (forwardedForBox.isChecked()) {
                    string.append("\n");
                    string.append("http-proxy-option CUSTOM-HEADER X-Forwarded-For ").append(urlHost);
                }
                
                if (refererBox.isChecked()) {
                    string.append("\n");
                    string.append("http-proxy-option CUSTOM-HEADER Referer ").append(urlHost);
                }
                
                if (dualConBox.isChecked()) {
                    string.append("\n");
                    string.append("http-proxy-option CUSTOM-HEADER Dual-Connect ").append(urlHost);
                }
                
                // Keep-alive is the only box that adds two lines, and neither of them includes the
                // host.
                if (keepAliveBox.isChecked()) {
                    string.append("\n");
                    string.append("http-proxy-option CUSTOM-HEADER " + "Connection Keep-Alive");
                    string.append("\n");
                    string.append("http-proxy-option CUSTOM-HEADER " + "Proxy-Connection keep-alive");
                }
                
                // Inject choices are also matched by exact text. "Front Inject" writes the value 2
                // and "Back Inject" writes the value 1, while "Normal" or any other text adds
                // nothing.
                if (injectMethod.equals("Normal")) {
                    string.append("");
                }
                
                if (injectMethod.equals("Front Inject")) {
                    string.append("\n");
                    string.append("http-proxy-option CUSTOM-HEADER" + " " + "Upgrade-Insecure-Requests 2");
                }
                
                if (injectMethod.equals("Back Inject")) {
                    string.append("\n");
                    string.append("http-proxy-option CUSTOM-HEADER" + " " + "Upgrade-Insecure-Requests 1");
                }
                
                // The user agent is only read when the box is ticked. "Default" writes the AGENT
                // option with no value, each other known name writes a fixed user-agent string,
                // and an unmatched name adds nothing.
                if (userAgentBox.isChecked()) {
                    userAgent = userAgentSpinner.getSelectedItem ().toString ();
                    if (userAgent.equals("Default")) {
                        string.append("\n");
                        string.append("http-proxy-option AGENT user-agent");
                    } else if (userAgent.equals("Firefox")) {
                        string.append("\n");
                        string.append("http-proxy-option AGENT user-agent Mozilla/5.0 (Android; Mobile; rv:35.0) Gecko/35.0 Firefox/35.0");
                    } else if (userAgent.equals("Chrome")) {
                        string.append("\n");
                        string.append("http-proxy-option AGENT user-agent Mozilla/5.0 (Linux; Android 4.4.2; SAMSUNG-SM-T537A Build/KOT49H) " + "AppleWebKit/537.36 (KHTML like Gecko) " + "Chrome/35.0.1916.141 Safari/537.36");
                    } else if (userAgent.equals("Opera Mini")) {
                        string.append("\n");
                        string.append("http-proxy-option AGENT user-agent Mozilla/5.0 (Linux; Android 5.1.1; Nexus 7 Build/LMY47V) " + "AppleWebKit/537.36 (KHTML, like Gecko) " + "Chrome/43.0.2357.78 Safari/537.36 OPR/30.0.1856.93524");
                    } else if (userAgent.equals("Puffin")) {
                        string.append("\n");
                        string.append("http-proxy-option AGENT user-agent Mozilla/5.0 (X11; U; Linux x86_64; en-gb) " + "AppleWebKit/534.35 (KHTML, like Gecko) " + "Chrome/11.0.696.65 Safari/534.35 Puffin/2.9174AP");
                    } else if (userAgent.equals("Safari")) {
                        string.append("\n");
                        string.append("http-proxy-option AGENT user-agent Mozilla/5.0 (Linux; U; Android 2.0; en-us; Droid Build/ESD20) " + "AppleWebKit/530.17 (KHTML, like Gecko) " + "Version/4.0 Mobile Safari/530.17");
                    } else if (userAgent.equals("UCBrowser")) {
                        string.append("\n");
                        string.append("http-proxy-option AGENT user-agent Mozilla/5.0 (Linux; U; Android 2.3.3; en-us ; LS670 Build/GRI40) " + "AppleWebKit/533.1 (KHTML, like Gecko) " + "Version/4.0 Mobile Safari/533.1/UCBrowser/8.6.1.262/145/355");
                    }
                }
				// Replaces whatever the target field held with the generated text. It does not
				// append to it.
				output.setText(string.toString());
                
                // Each value is written with its own editor and a synchronous commit() before the
                // dialog closes, so the next dialog built from these preferences sees them. The
                // spinner positions are saved even when their options produce no output, such as
                // the user-agent spinner while its box is unticked.
                prefs.edit().putString("UrlHost", urlHostInput.getText().toString()).commit();
				prefs.edit().putBoolean("NormalQuery", normalQueryButton.isChecked()).commit();
				prefs.edit().putBoolean("FrontQuery", frontQueryButton.isChecked()).commit();
				prefs.edit().putBoolean("BackQuery", backQueryButton.isChecked()).commit();
				prefs.edit().putBoolean("OnlineHost", onlineHostBox.isChecked()).commit();
				prefs.edit().putBoolean("ForwardedFor", forwardedForBox.isChecked()).commit();
				prefs.edit().putBoolean("ForwardHost", forwardHostBox.isChecked()).commit();
				prefs.edit().putBoolean("KeepAlive", keepAliveBox.isChecked()).commit();
				prefs.edit().putBoolean("XHost", xHostBox.isChecked()).commit();
				prefs.edit().putBoolean("Referer", refererBox.isChecked()).commit();
				prefs.edit().putBoolean("DualCon", dualConBox.isChecked()).commit();
				prefs.edit().putBoolean("UserAgentOvpn", userAgentBox.isChecked()).commit();
				prefs.edit().putInt("RequestMethodOvpn", requestMethodSpinner.getSelectedItemPosition()).commit();
				prefs.edit().putInt("InjectMethodOvpn", injectMethodSpinner.getSelectedItemPosition()).commit();
				prefs.edit().putInt("UserAgentSpin", userAgentSpinner.getSelectedItemPosition()).commit();
                
                
                // Dismisses through the dialog field, which the constructor sets once create()
                // returns. The dialog exists only after that point, so it is set before this
                // listener can run.
                dialog.dismiss();
			}
                    
            
        };
        
        // SAVE is the dialog's only button, so generating the text and saving the preferences both
        // happen only on this click; closing the dialog any other way keeps neither.
        paramsBuilder.params.mPositiveButtonText = "SAVE";
        paramsBuilder.params.mPositiveButtonListener = headerGenOvpn;

        dialog = paramsBuilder.create();
		
	}
}
