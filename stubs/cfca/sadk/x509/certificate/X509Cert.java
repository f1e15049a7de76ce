// Stand-in for CFCA's SADK, which no registry serves; a real deployment uses the vendor's jar.
package cfca.sadk.x509.certificate;

import cfca.sadk.algorithm.common.PKIException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * An X.509 certificate read from PEM or DER, handed on to the JDK's CertificateFactory.
 */
public class X509Cert {

	private final X509Certificate certificate;

	public X509Cert(byte[] encoded) throws PKIException {
		certificate = parse(new ByteArrayInputStream(encoded));
	}

	public X509Cert(String path) throws PKIException {
		try (InputStream in = Files.newInputStream(Paths.get(path))) {
			certificate = parse(in);
		} catch (IOException e) {
			throw new PKIException("cannot read certificate file " + path, e);
		}
	}

	private static X509Certificate parse(InputStream in) throws PKIException {
		try {
			return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
		} catch (GeneralSecurityException e) {
			throw new PKIException("cannot parse certificate", e);
		}
	}

	public PublicKey getPublicKey() {
		return certificate.getPublicKey();
	}

	/**
	 * @return true when this certificate's signature verifies with the key, false when it does not
	 */
	public boolean verify(PublicKey publicKey) throws PKIException {
		try {
			certificate.verify(publicKey);
			return true;
		} catch (SignatureException e) {
			return false;
		} catch (GeneralSecurityException e) {
			throw new PKIException("cannot verify certificate", e);
		}
	}

	public String getIssuer() {
		return certificate.getIssuerX500Principal().getName();
	}
}
