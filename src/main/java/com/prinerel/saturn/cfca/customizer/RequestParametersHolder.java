/*
 * Groups three HuifuHashMap parameter sets: protocol-required, protocol-optional and application
 * parameters. Each set is stored and returned by reference through its own setter and getter, with
 * no checking. A set that was never assigned reads as null.
 */
package com.prinerel.saturn.cfca.customizer;

/**
 * @ClassName: RequestParametersHolder
 */
public class RequestParametersHolder {

    private HuifuHashMap protocalMustParams;

    private HuifuHashMap protocalOptParams;

    private HuifuHashMap applicationParams;

    public HuifuHashMap getProtocalMustParams() {
        return protocalMustParams;
    }

    public void setProtocalMustParams(HuifuHashMap protocalMustParams) {
        this.protocalMustParams = protocalMustParams;
    }

    public HuifuHashMap getProtocalOptParams() {
        return protocalOptParams;
    }

    public void setProtocalOptParams(HuifuHashMap protocalOptParams) {
        this.protocalOptParams = protocalOptParams;
    }

    public HuifuHashMap getApplicationParams() {
        return applicationParams;
    }

    public void setApplicationParams(HuifuHashMap applicationParams) {
        this.applicationParams = applicationParams;
    }

}
