/*
 * Holds the fields of a pay_type 1 order answer. Values enter only through its setters.
 */
package com.brarefen.modulepay.entity;

/**
 * The WeChat Pay order fields the pay server answers for a pay_type 1 order.
 */
public class WxPayPreIDInfo {
    private String appid;
    private String packagevalue;
    private String sign;
    private String prepayid;
    private String partnerid;
    private String noncestr;
    /**
     * This is the only numeric field. The others are strings, so a timestamp that arrives as text
     * must become a long before setTimestamp.
     */
    private long timestamp;

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setPackagevalue(String packagevalue) {
        this.packagevalue = packagevalue;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
