package isaac.dev.coderph.adapter;

import android.content.Context;
import android.widget.CheckBox;

/** The editor's "use default server and squid port" box. */
public class ProxyCheckBox extends CheckBox {
    public ProxyCheckBox(Context context) {
        super(context);
    }
}
