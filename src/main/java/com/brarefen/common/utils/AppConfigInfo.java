package com.brarefen.common.utils;

/**
 * Names the app shows on the maker's shared screens.
 */
public class AppConfigInfo {
    /**
     * Not final, so these can be reassigned at run time.
     */
    public static String APP_NAME = "头像制作助手";
    public static String APP_COMPANY = "某某软件工作室";
}
