package com.cyrevex.diy.oss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class Md5UtilTest {

    @Test
    public void digestsFileAndString() throws Exception {
        File f = File.createTempFile("md5", ".txt");
        Files.write(f.toPath(), "abc".getBytes("UTF-8"));
        // Digests are 32 lowercase hex digits.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Util.getFileMD5(f.getPath()));
        // A file digest that begins with 0 keeps all 32 digits too.
        Files.write(f.toPath(), "z37".getBytes("UTF-8"));
        assertEquals("043bb8a5c31d1d120694730a33fd1641", Md5Util.getFileMD5(f.getPath()));
        // A missing file has no digest to answer.
        assertNull(Md5Util.getFileMD5(f.getPath() + ".missing"));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Util.getMd5OfString("abc"));
        // Leading zero bytes keep all 32 digits in the string form.
        assertEquals("0cc175b9c0f1b6a831c399e269772661", Md5Util.getMd5OfString("a"));
        // An empty string gives an empty result, not the digest of zero bytes.
        assertEquals("", Md5Util.getMd5OfString(""));
    }

    @Test
    public void onlyHotAndNewAreSpecialCategories() {
        assertTrue(KdConst.isSpecialCategoryId(KdConst.CATEGORY_ID_HOT));
        // Besides CATEGORY_ID_HOT, -101 counts as special; an ordinary id such as 100 does not.
        assertTrue(KdConst.isSpecialCategoryId(-101));
        assertFalse(KdConst.isSpecialCategoryId(100));
    }
}
