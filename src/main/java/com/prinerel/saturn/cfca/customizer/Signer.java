package com.prinerel.saturn.cfca.customizer;

/**
 * 签名接口
 *
 */
public interface Signer{

	/**
	 * 生成签名
	 * 
	 * @param sourceContent
	 *            原文字符串
	 * @return 签名字符串
	 */
	public String sign(String sourceContent);

	/**
	 * 生成签名
	 * 
	 * @param sourceContent
	 *            原文
	 * @param signType
	 *            签名算法类型
	 * @return 签名字符串
	 */
	public String sign(String sourceContent, String signType);

	/**
	 * 生成签名
	 * 
	 * @param sourceContent
	 *            原文
	 * @param signType
	 *            签名算法类型
	 * @param charset
	 *            原文字符编码
	 * @return 签名字符串
	 */
	public String sign(String sourceContent, String signType, String charset);
}
