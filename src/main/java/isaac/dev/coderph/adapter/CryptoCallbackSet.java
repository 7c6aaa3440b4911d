/*
 * Listens for crypto events and passes each one, wrapped in a CryptoEventWrapper, to the base
 * class's addEvent.
 */
package isaac.dev.coderph.adapter;

import java.util.Set;

public final class CryptoCallbackSet extends CryptoCallbackBase
    implements CryptoEventListener {
  public CryptoCallbackSet(Set set) {
    super(set);
  }

  @Override
  public final void onEvent(CryptoEvent cryptoEvent) {
    addEvent(new CryptoEventWrapper(cryptoEvent));
  }
}
