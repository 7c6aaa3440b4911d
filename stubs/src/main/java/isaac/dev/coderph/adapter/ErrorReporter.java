// Stand-in for the Mobile Ads SDK's receiver of error statuses.
package isaac.dev.coderph.adapter;

public interface ErrorReporter {
    void report(Object status);
}
