/*
 * Holds the API key and secret as public, mutable static strings.
 */
package com.cyrevex.diy.utils;

public class Content {
    public static String API_KEY = "YOUR_API_KEY";
    public static String API_SECRET = "YOUR_API_SECRET";
}
