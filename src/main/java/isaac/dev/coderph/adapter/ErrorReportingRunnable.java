/*
 * When run, builds a value with Preconditions.create(6, null, null) and hands it to the owner's
 * reporter.
 */
package isaac.dev.coderph.adapter;

public final class ErrorReportingRunnable implements Runnable {
    public final ErrorOwner owner;

    @Override
    public final void run() {
        owner.reporter.report(Preconditions.create(6, null, null));
    }

    public ErrorReportingRunnable(ErrorOwner owner) {
        this.owner = owner;
    }
}
