/*
 * Holds one public string constant, CDN_KEY, available statically.
 */
package com.cyrevex.diy.oss;

public class AppConst {
    public final static String CDN_KEY = "YOUR_CDN_KEY";
}
