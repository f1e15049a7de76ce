/*
 * Signs text with an RSA private key given as Base64 PKCS#8 DER, and verifies Base64 signatures
 * against a public key. Both methods pick the algorithm through algorithm() and hash the text's
 * bytes in the given charset. Any security, encoding or Base64 decoding failure becomes a
 * CFCAException with code 020. A signature that decodes but does not match yields false instead.
 */
package com.prinerel.saturn.cfca.customizer;

import com.prinerel.saturn.cfca.Base64;
import com.prinerel.saturn.cfca.CFCAException;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * RSA签名与验签
 * 
 * @ClassName: HuifuPaySignature
 */
public class HuifuPaySignature {

	/**
	 * 签名或验签失败的错误码
	 */
	public static final String SIGN_FAILED = "020";

	/**
	 * 签名
	 * 
	 * @param content
	 *            原文
	 * @param privateKey
	 *            商户私钥,PKCS#8 DER的Base64
	 * @param charset
	 *            原文字符编码
	 * @param signType
	 *            签名算法类型,RSA2或RSA
	 * @return Base64签名
	 */
	public static String rsaSign(String content, String privateKey, String charset, String signType) {
		try {
			// An unsupported signType makes algorithm() throw NoSuchAlgorithmException, caught
			// below as a GeneralSecurityException, so "MD5" ends as code 020.
			Signature signature = Signature.getInstance(algorithm(signType));
			signature.initSign(KeyFactory.getInstance("RSA")
					.generatePrivate(new PKCS8EncodedKeySpec(Base64.decodeBase64(privateKey))));
			// Signer and checker must use the same charset: the same text gives different bytes in
			// GBK and UTF-8, so checking with the other charset returns false.
			signature.update(content.getBytes(charset));
			// Base64 output is ASCII only, so decoding it with the platform default charset keeps
			// it intact.
			return new String(Base64.encodeBase64(signature.sign()));
		} catch (GeneralSecurityException | UnsupportedEncodingException | IllegalArgumentException e) {
			throw new CFCAException(SIGN_FAILED, "签名失败:" + e.getMessage());
		}
	}

	/**
	 * 验签
	 * 
	 * @param content
	 *            原文
	 * @param sign
	 *            Base64签名
	 * @param publicKey
	 *            商户公钥
	 * @param charset
	 *            原文字符编码
	 * @param signType
	 *            签名算法类型,RSA2或RSA
	 * @return 验签结果
	 */
	public static boolean rsaCheck(String content, String sign, PublicKey publicKey, String charset,
			String signType) {
		try {
			Signature signature = Signature.getInstance(algorithm(signType));
			signature.initVerify(publicKey);
			signature.update(content.getBytes(charset));
			// A malformed Base64 sign raises IllegalArgumentException and thus code 020; a
			// well-formed one that does not match returns false.
			return signature.verify(Base64.decodeBase64(sign));
		} catch (GeneralSecurityException | UnsupportedEncodingException | IllegalArgumentException e) {
			throw new CFCAException(SIGN_FAILED, "验签失败:" + e.getMessage());
		}
	}

	/**
	 * Maps RSA2 to SHA-256 and RSA to SHA-1; the comparison is case-sensitive and null-safe, so
	 * null or "rsa2" is rejected.
	 */
	private static String algorithm(String signType) throws NoSuchAlgorithmException {
		if ("RSA2".equals(signType)) {
			return "SHA256WithRSA";
		}
		if ("RSA".equals(signType)) {
			return "SHA1WithRSA";
		}
		throw new NoSuchAlgorithmException("不支持的签名类型" + signType);
	}
}
