// Stand-in for the Mobile Ads SDK's mediation banner listener type.
package isaac.dev.coderph.adapter;

public interface MediationListener {}
