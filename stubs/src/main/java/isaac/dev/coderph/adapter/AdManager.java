// Stand-in for the Google Mobile Ads SDK's ad manager that MainApplication keeps; the app-open ads go through MainApplication.AppOpenManager.
package isaac.dev.coderph.adapter;

public class AdManager {
}
