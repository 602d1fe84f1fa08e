/*
 * Computes MD5 digests as lowercase hex strings from a file's contents, a string's bytes, or a
 * byte array. The file method streams 1 KB chunks and returns null when the file cannot be read.
 * The byte-array method returns an empty string for null or empty input, and the string method
 * hands its bytes to it.
 */
package com.cyrevex.diy.oss;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    /****************************************************************************************
     * 求文件的MD5码,并以十六进制字符串返回
     * @param fileFullPath 待校验文件路径+名称
     * @return String 文件的MD5码
     */
    public static String getFileMD5(String fileFullPath){
        BigInteger bi = null;
        try {
            byte[] buffer = new byte[1024];
            int len = 0;
            MessageDigest md = MessageDigest.getInstance("MD5");

            File file = new File(fileFullPath);
            FileInputStream fis = new FileInputStream(file);
            while ((len = fis.read(buffer)) != -1) {
                md.update(buffer, 0, len);
            }
            fis.close();

            byte[] digestBytes = md.digest();
            // Signum 1 keeps the digest positive; because toString(16) drops leading zeros, the
            // return pads back to 32 digits, e.g. a digest beginning 0x0a yields 31 digits plus
            // one leading '0'.
            bi = new BigInteger(1, digestBytes);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // A file that cannot be read has no digest: null, not a throw.
        return bi == null ? null : String.format("%32s", bi.toString(16)).replace(' ', '0');
    }

    /**
     * 获取字符串的md5
     */
    public static String getMd5OfString(String s){
        // getBytes uses the platform default charset, so non-ASCII text can hash differently
        // across platforms; an empty string returns an empty result.
        byte[] bytes = s.getBytes();
        return getMd5OfBytes(bytes);
    }

    private final static String[] strHex = {"0", "1", "2", "3", "4", "5", "6",
            "7", "8", "9", "a", "b", "c", "d", "e", "f"};

    /****************************************
     * 根据byte[] 数组得到一个md5值
     */
    public static String getMd5OfBytes(byte[] datas){
        StringBuffer result = new StringBuffer();

        if(datas == null || datas.length == 0){
            return result.toString();
        }

        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] rult = digest.digest(datas);
            for(int i =0;i < rult.length;i++){
                // Bytes are signed, so -1 becomes 255, which splits into high 15 and low 15 to
                // give "ff".
                int value = rult[i];
                if(value < 0){
                    value+= 256;
                }
                int high = value/16;
                int low = value%16;
                result.append(strHex[high]+strHex[low]);
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return result.toString();
    }

}
