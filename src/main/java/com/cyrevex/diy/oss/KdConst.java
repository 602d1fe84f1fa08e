/*
 * Defines two negative sentinel category ids with matching tag strings, and tests whether an id is
 * one of them.
 */
package com.cyrevex.diy.oss;

import java.util.ArrayList;
import java.util.List;

public class KdConst {

    public static final int CATEGORY_ID_HOT = -100;
    public static final int CATEGORY_ID_NEW = -101;
    public static final String TAG_NEW = "上新";
    public static final String TAG_HOT = "热门";

    private static final List<Integer> specialCategoryIdList = new ArrayList<>();

    static {
        specialCategoryIdList.add(CATEGORY_ID_HOT);
        specialCategoryIdList.add(CATEGORY_ID_NEW);
    }

    /**
     * True only for -100 or -101; autoboxing lets contains compare the int values.
     */
    public static boolean isSpecialCategoryId(int categoryId){
        return specialCategoryIdList.contains(categoryId);
    }

}
