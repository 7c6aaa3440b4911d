// Stand-in for a named source of certificates described by a method descriptor.
package isaac.dev.coderph.adapter;

public abstract class SourceBase {
    public abstract String getName();

    public abstract CertificateList getCertificates();

    public abstract String getDescriptor();
}
