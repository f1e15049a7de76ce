/*
 * Signs text with the stored private key through HuifuPaySignature and puts "#001" in front of
 * each result. The shorter overloads default to "RSA2" and "utf-8". DefaultSignChecker's
 * two-argument check removes the marker again.
 */
package com.prinerel.saturn.cfca.customizer;

/**
 * 签名
 * 
 * @ClassName: DefaultSigner
 */
public class DefaultSigner implements Signer {

	/**
	 * 私钥
	 */
	private String privateKey;
	private static final String signType = "RSA2";
	private static final String  signPre = "#001";

	/**
	 * 通过商户私钥签名
	 * 
	 * @param privateKey
	 *            商户私钥
	 */
	public DefaultSigner(String privateKey) {
		this.privateKey = privateKey;
	}

	@Override
	public String sign(String sourceContent) {
		return sign(sourceContent, signType);
	}

	@Override
	public String sign(String sourceContent, String signType) {
		return sign(sourceContent, signType, "utf-8");
	

	}

	@Override
	public String sign(String sourceContent, String signType, String charset) {

		// The key is read on each call, so setPrivateKey changes every later signature.
		return signPre + HuifuPaySignature.rsaSign(sourceContent,this.privateKey,charset,signType);

	}

	public String getPrivateKey() {
		return privateKey;
	}

	public void setPrivateKey(String privateKey) {
		this.privateKey = privateKey;
	}
}
