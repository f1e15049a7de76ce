/*
 * Builds a verifier from a merchant certificate string and rejects it at construction unless it
 * was signed by the RA certificate read from the given path. Once built, it checks RSA signatures
 * against the merchant certificate's public key through HuifuPaySignature. Each construction step
 * that fails throws a CFCAException with its own code.
 */
package com.prinerel.saturn.cfca.customizer;

import cfca.sadk.algorithm.common.PKIException;
import cfca.sadk.x509.certificate.X509Cert;

import com.prinerel.saturn.cfca.CFCAException;
import com.prinerel.saturn.cfca.VerifyEnum;

import java.security.PublicKey;

/**
 * 验签
 * 
 * @ClassName: DefaultSignChecker
 */
public class DefaultSignChecker implements SignChecker {

	/**
	 * 商户公钥证书
	 */
	X509Cert publicX509Cert = null;

	/**
	 * 公钥
	 */
	PublicKey publicKey;

	private final static String signPre = "#001";

	/**
	 * 通过汇付公钥验证
	 * 
	 * @param publicCert
	 *            商户公钥
	 * @param huifuRaCertPath
	 *            汇付ra公钥
	 */
	public DefaultSignChecker(String publicCert, String huifuRaCertPath) {

		X509Cert huifuRaCert = null;
		try {
			publicX509Cert = new X509Cert(publicCert.getBytes());
			publicKey = publicX509Cert.getPublicKey();
		} catch (PKIException e) {
			throw new CFCAException(VerifyEnum.CERT_CER_MER_FILE_EXCEPTION);
		}
		try {
			huifuRaCert = new X509Cert(huifuRaCertPath);
		} catch (PKIException e1) {
			throw new CFCAException(VerifyEnum.CERT_CER_FILE_NOT_FOUND);
		}

		try {
			// A false result means the RA key did not sign this certificate; that case throws code
			// "010" with the certificate's issuer in the message.
			boolean verify = publicX509Cert.verify(huifuRaCert.getPublicKey());// root判断是否父子关系,验证私钥加密公钥解密
			if (verify) {
				return;
			} else {
				throw new CFCAException("010", "可能当前证书不属于颁发者,证书颁发者为" + VerifyEnum.CERTSTR_MER_FAILED
						+ publicX509Cert.getIssuer());
			}
		} catch (PKIException e) {
			throw new CFCAException(VerifyEnum.CERT_CER_RA_FILE_EXCEPTION);
		}

	}

	@Override
	public boolean check(String sourceContent, String signature) {
		// Removes every "#001" occurrence, the marker DefaultSigner puts in front of its
		// signatures, then checks with RSA2 over UTF-8.
		signature = signature.replace(signPre, "");
		return HuifuPaySignature.rsaCheck(sourceContent, signature, this.publicKey, "utf-8", "RSA2");
	}

	@Override
	public boolean check(String sourceContent, String signature, String signType, String charset) {
		boolean ret = false;

		try {
			// Unlike the two-argument check, this passes the signature on as given, with any
			// "#001" marker left in place.
			ret = HuifuPaySignature.rsaCheck(sourceContent, signature, this.publicKey, charset, signType);
		} catch (CFCAException e) {
			throw new RuntimeException(e);
		}

		return ret;
	}

}
