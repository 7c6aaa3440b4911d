/*
 * A source whose certificates are the list passed in. Its name and its JVM descriptor (no
 * parameters, returns java.util.List) are constants.
 */
package isaac.dev.coderph.adapter;

public class PeerCertificatesSource extends SourceBase {
    public final CertificateList certificates;

    public PeerCertificatesSource(CertificateList certificates, String name, String descriptor) {
        this.certificates = certificates;
    }

    @Override
    public String getName() {
        return "peerCertificates";
    }

    @Override
    public CertificateList getCertificates() {
        return certificates;
    }

    @Override
    public String getDescriptor() {
        return "peerCertificates()Ljava/util/List;";
    }
}
