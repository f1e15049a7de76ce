/*
 * Unchecked exception holding a string error code beside its message, built from a VerifyEnum
 * entry or from an explicit code and message.
 */
package com.prinerel.saturn.cfca;

/**
 * CFCA证书及签名异常,错误码见getCode()
 */
public class CFCAException extends RuntimeException {

    private final String code;

    public CFCAException(VerifyEnum verifyEnum) {
        this(verifyEnum.getCode(), verifyEnum.getMessage());
    }

    public CFCAException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
