// Stand-in for the Mobile Ads SDK's owner of an error reporter.
package isaac.dev.coderph.adapter;

public class ErrorOwner {
    public final ErrorReporter reporter;

    public ErrorOwner(ErrorReporter reporter) {
        this.reporter = reporter;
    }
}
