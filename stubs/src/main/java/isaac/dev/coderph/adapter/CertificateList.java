// Stand-in for the certificate list a PeerCertificatesSource holds.
package isaac.dev.coderph.adapter;

public interface CertificateList {}
