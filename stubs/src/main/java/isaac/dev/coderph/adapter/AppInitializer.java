// Stand-in for a library's start-up initializer run from MainApplication; there is nothing to set up here.
package isaac.dev.coderph.adapter;

import android.content.Context;

public class AppInitializer {
    public AppInitializer(Context context) {
    }
}
