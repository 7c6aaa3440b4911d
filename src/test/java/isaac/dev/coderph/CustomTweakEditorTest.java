/*
 * Opens CustomTweakEditor through MainActivity.openEditor and finds its views by hint text,
 * walking the dialog's decor view instead of using ids. Each helper that clicks or selects idles
 * the main looper afterwards, so posted callbacks and newly shown dialogs are in place before the
 * next lookup. ShadowDialog.getLatestDialog supplies the dialog just opened. The tests cover the
 * save checks, filling the form from a stored entry, the rows each mode shows, and the two
 * generators reached from row picker buttons.
 */
package isaac.dev.coderph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;

import dev.isvsoft.tfexpressvip.R;

import isaac.dev.coderph.adapter.DbHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CustomTweakEditorTest {
    static final String PROXY = "Custom Proxy (host:port)";
    MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void addChecksNameThenCustomProxy() {
        AlertDialog d = open(0);
        // With every field empty the name check fires first; once a name is set and the
        // default-proxy box is cleared, the empty custom proxy is reported instead.
        save(d);
        assertEquals("Tweak Name is empty!", ShadowToast.getTextOfLatestToast());
        field(d, "Tweak Name").setText("T");
        box(d).setChecked(false);
        save(d);
        assertEquals("Custom Squid is empty!", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
    }

    @Test
    public void editFillsFormFromStoredEntry() throws Exception {
        // The entries are inserted after the activity's list was built, so the list never shows
        // them; open(2) still reaches the second one, "N", because row 2 maps to stored index 1.
        new DbHelper(activity, "CustomNetwork").insert("[{Name:'A'},{Name:'N',Info:'I',FrontQuery:'F',BackQuery:'B',"
                + "HttpPayload:'P',SslPayload:'S',Sni:'X',Direct:'D',DefaultProxy:false,CustomProxy:'h:8',VPNMod:4}]");
        AlertDialog d = open(2);
        String[] expected = {"Tweak Name", "N", "Tweak Info", "I", "Front Query", "F", "Back Query", "B", "HTTP Payload", "P",
                "SSL Payload", "S", "SNI Hostname", "X", "OpenVPN Header", "D", PROXY, "h:8"};
        for (int i = 0; i < expected.length; i += 2) {
            assertEquals(expected[i + 1], field(d, expected[i]).getText().toString());
        }
        // VPNMod 4 sets spinner position 4, which the mode table shows as the SSL and SNI rows.
        assertEquals(4, spinner(d).getSelectedItemPosition());
        assertFalse(box(d).isChecked());
        assertEquals("SSL SNI ", shown(d));
        assertTrue(box(d).isEnabled() && row(d, PROXY).isEnabled());
    }

    @Test
    public void modeTableAndDefaultProxyRule() {
        AlertDialog d = open(0);
        // The tables are indexed by mode: mode 0 shows only the OpenVPN header row and mode 5
        // shows the HTTP, SSL and SNI rows. The box is disabled only in modes 1 and 3, and the
        // proxy row stays disabled in every mode until the box is cleared.
        String[] table = {"OpenVPN ", "SNI ", "HTTP ", "SSL SNI ", "SSL SNI ", "HTTP SSL SNI "};
        boolean[] boxEnabled = {true, false, true, false, true, true};
        for (int mode = 0; mode < table.length; mode++) {
            select(spinner(d), mode);
            assertEquals(table[mode], shown(d));
            assertEquals(boxEnabled[mode], box(d).isEnabled());
            assertFalse(row(d, PROXY).isEnabled());
        }
        // From mode 5, clearing the box enables the proxy row; mode 1 disables it along with its
        // box, mode 2 enables it again, and checking the box disables it.
        box(d).setChecked(false);
        assertTrue(row(d, PROXY).isEnabled());
        select(spinner(d), 1);
        assertFalse(row(d, PROXY).isEnabled());
        select(spinner(d), 2);
        assertTrue(row(d, PROXY).isEnabled());
        box(d).setChecked(true);
        assertFalse(row(d, PROXY).isEnabled());
    }

    @Test
    public void payloadGeneratorFillsHttpPayload() {
        AlertDialog d = open(0);
        AlertDialog gen = picker(d, "HTTP Payload");
        field(gen, "Host").setText("example.com");
        // Position 1 of the request methods is GET, as the expected text shows.
        spinner(gen).setSelection(1);
        save(gen);
        assertEquals("GET [host_port] HTTP/1.1[crlf]Host: example.com[crlf][crlf]", field(d, "HTTP Payload").getText().toString());
        assertFalse(gen.isShowing());
    }

    @Test
    public void headerGeneratorWritesLinesAndRemembersOptions() {
        AlertDialog d = open(0);
        AlertDialog gen = picker(d, "OpenVPN Header");
        ((EditText) gen.findViewById(R.id.d0)).setText("h.com");
        ((Spinner) gen.findViewById(R.id.h7)).setSelection(1);
        ((Spinner) gen.findViewById(R.id.h6)).setSelection(2);
        for (int id : new int[] {R.id.fp, R.id.bu, R.id.bv, R.id.bz}) {
            ((CompoundButton) gen.findViewById(id)).setChecked(true);
        }
        save(gen);
        // This separator comes before each custom header option; the expected text also holds an
        // empty quoted header and a request line built from the host, and it ends with the AGENT
        // option.
        String h = "\nhttp-proxy-option CUSTOM-HEADER ";
        assertEquals("remote h.com@host_port" + h + "\"\"" + h + "\"GET https://h.com HTTP/1.1\"" + h + "Host h.com" + h
                + "Connection Keep-Alive" + h + "Proxy-Connection keep-alive" + h + "Upgrade-Insecure-Requests 1"
                + "\nhttp-proxy-option AGENT user-agent", field(d, "OpenVPN Header").getText().toString());

        // Reopening must restore the host, both spinner positions and, among the eleven switches
        // listed, exactly the four set above.
        gen = picker(d, "OpenVPN Header");
        assertEquals("h.com", ((EditText) gen.findViewById(R.id.d0)).getText().toString());
        assertEquals(1, ((Spinner) gen.findViewById(R.id.h7)).getSelectedItemPosition());
        assertEquals(2, ((Spinner) gen.findViewById(R.id.h6)).getSelectedItemPosition());
        for (int id : new int[] {R.id.fq, R.id.fp, R.id.fo, R.id.bw, R.id.by, R.id.bt, R.id.bv, R.id.bu, R.id.bx, R.id.bs, R.id.bz}) {
            boolean on = id == R.id.fp || id == R.id.bu || id == R.id.bv || id == R.id.bz;
            assertEquals(on, ((CompoundButton) gen.findViewById(id)).isChecked());
        }
        assertTrue(gen.findViewById(R.id.iz).isEnabled());
    }

    AlertDialog open(int row) {
        activity.openEditor(row);
        idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Taps the picker button beside the field with that hint and gives the dialog it opens. */
    static AlertDialog picker(AlertDialog d, String hint) {
        ((ViewGroup) row(d, hint)).getChildAt(1).performClick();
        // The field's parent holds the picker button at child 1; idling lets the button's dialog
        // show before it is fetched.
        idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void save(AlertDialog d) {
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Spinner selection callbacks are posted, so idling is needed before the editor's rows reflect
     * the new mode.
     */
    static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first words of the payload/SNI/header fields shown, each shown one also enabled. */
    static String shown(AlertDialog d) {
        String shown = "";
        for (String hint : new String[] {"HTTP Payload", "SSL Payload", "SNI Hostname", "OpenVPN Header"}) {
            View row = row(d, hint);
            boolean visible = row.getVisibility() == View.VISIBLE;
            assertEquals(visible, row.isEnabled());
            // In mode 5 this builds "HTTP SSL SNI ", and every result keeps its trailing space.
            shown += visible ? hint.split(" ")[0] + " " : "";
        }
        return shown;
    }

    static View row(AlertDialog d, String hint) {
        return (View) field(d, hint).getParent();
    }

    static EditText field(AlertDialog d, String hint) {
        for (EditText e : views(d.getWindow().getDecorView(), EditText.class, new ArrayList<>())) {
            // String.valueOf turns a missing hint into "null", so the comparison cannot throw; the
            // first match in tree order wins.
            if (hint.equals(String.valueOf(e.getHint()))) {
                return e;
            }
        }
        throw new AssertionError(hint);
    }

    static Spinner spinner(AlertDialog d) {
        return views(d.getWindow().getDecorView(), Spinner.class, new ArrayList<>()).get(0);
    }

    static CheckBox box(AlertDialog d) {
        // Returns the first CheckBox in depth-first order, which the tests treat as the
        // default-proxy box.
        return views(d.getWindow().getDecorView(), CheckBox.class, new ArrayList<>()).get(0);
    }

    static <T extends View> List<T> views(View v, Class<T> type, List<T> out) {
        // A pre-order walk: a matching group is added before its children, so out keeps tree
        // order.
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            views(((ViewGroup) v).getChildAt(i), type, out);
        }
        return out;
    }
}
