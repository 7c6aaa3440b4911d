package isaac.dev.coderph.adapter;

/**
 * Wraps the {@link Result} supplied by the delegate in a {@link ResultWrapper}.
 */
public final class ObjectProvider implements Provider {
    public final Provider delegate;

    public ObjectProvider(Provider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // Each call asks the delegate again and returns a new wrapper; no result is cached here.
        return new ResultWrapper((Result) delegate.get());
    }
}
