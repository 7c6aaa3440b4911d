// Stand-in for a media crypto event that CryptoCallbackSet collects.
package isaac.dev.coderph.adapter;

public interface CryptoEvent {}
