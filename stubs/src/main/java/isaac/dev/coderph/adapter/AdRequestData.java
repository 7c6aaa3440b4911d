// Stand-in for the Google Mobile Ads SDK's internal request data: the app adds no targeting, so it is empty.
package isaac.dev.coderph.adapter;

public class AdRequestData {
}
