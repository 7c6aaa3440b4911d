// Stand-in for the Mobile Ads SDK's marker of a holder a provider writes into.
package isaac.dev.coderph.adapter;

public interface ProviderModule {}
