package com.brarefen.modulepay.entity;

/**
 * A VIP product from the pay server's product list: the app's product bean, whose appid here is
 * the app's package name.
 */
public class AppProductInfo extends com.cyrevex.diy.entitys.AppProductInfo {
    /**
     * The field can be set here but has no getter in this class, so reading it depends on what the
     * base bean exposes.
     */
    private String appid;

    public void setAppid(String appid) {
        this.appid = appid;
    }
}
