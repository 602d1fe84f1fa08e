package com.cyrevex.diy.common;

import com.cyrevex.diy.R;

/**
 * App-wide constants: the DIY editor's five sticker sets, four drawables each.
 */
public class VtbConstants {
    public static int[] diyFaxingItemRes = {R.drawable.diy_faxing_1, R.drawable.diy_faxing_2,
            R.drawable.diy_faxing_3, R.drawable.diy_faxing_4};
    public static int[] diyTieZhiItemRes = {R.drawable.diy_tiezhi_1, R.drawable.diy_tiezhi_2,
            R.drawable.diy_tiezhi_3, R.drawable.diy_tiezhi_4};
    public static int[] diyTouShiItemRes = {R.drawable.diy_toushi_1, R.drawable.diy_toushi_2,
            R.drawable.diy_toushi_3, R.drawable.diy_toushi_4};
    public static int[] diyXiangKuangItemRes = {R.drawable.diy_xiangkuang_1, R.drawable.diy_xiangkuang_2,
            R.drawable.diy_xiangkuang_3, R.drawable.diy_xiangkuang_4};
    public static int[] diyXingZuoItemRes = {R.drawable.diy_xingzuo_1, R.drawable.diy_xingzuo_2,
            R.drawable.diy_xingzuo_3, R.drawable.diy_xingzuo_4};
}
