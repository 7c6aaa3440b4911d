package isaac.dev.coderph.adapter;

import java.util.concurrent.Executor;

/**
 * Creates a {@link CallbackExecutor} from the {@link Callback} and {@link Executor} supplied by its
 * {@link Provider}s.
 */
public final class PairFactory implements Provider {
  public final Provider callback;
  public final Provider executor;

  public PairFactory(
      Provider callback,
      Provider executor) {
    this.callback = callback;
    this.executor = executor;
  }

  @Override
  public final Object get() {
    // The callback is resolved before the executor on every call, and a new CallbackExecutor is
    // built each time.
    return new CallbackExecutor((Callback) callback.get(), (Executor) executor.get());
  }
}
