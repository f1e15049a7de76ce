/*
 * Certificate-check error codes, each pairing a three-digit string with a Chinese message.
 * CFCAException copies both from an entry, and callers tell failures apart by comparing getCode()
 * values, as the tests do.
 */
package com.prinerel.saturn.cfca;

/**
 * 证书验证错误码
 */
public enum VerifyEnum {

    CERT_CER_MER_FILE_EXCEPTION("001", "商户公钥证书解析异常"),
    CERT_CER_FILE_NOT_FOUND("002", "汇付ra公钥证书读取失败"),
    CERT_CER_RA_FILE_EXCEPTION("003", "商户公钥证书验证异常"),
    CERTSTR_MER_INIT_FAILED("004", "商户公钥证书初始化失败"),
    CERT_HUIFU_INIT_FAILED("005", "汇付公钥证书初始化失败"),
    CERTSTR_MER_FAILED("006", "商户公钥证书验证失败");

    private final String code;

    private final String message;

    VerifyEnum(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
