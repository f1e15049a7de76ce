package com.prinerel.saturn.cfca.customizer;

/**
 * 验签名接口
 * 
 * @ClassName: SignChecker
 */
public interface SignChecker {
	/**
	 * 验证签名
	 * 
	 * @param sourceContent
	 *            要被签名的字符串
	 * @param signature
	 *            签名字符串
	 * @return 验证签名结果
	 */
	public boolean check(String sourceContent, String signature);

	/**
	 * 验证签名
	 * 
	 * @param sourceContent
	 *            要被签名的字符串
	 * @param signature
	 *            签名字符串
	 * @param signType
	 *            签名类型
	 * @param charset
	 *            签名字符串编码
	 * @return 验证签名结果
	 */
	public boolean check(String sourceContent, String signature, String signType, String charset);
}
