/*
 * Assigns each data-binding variable name an int id from 0 to 10. InnerBrLookup in
 * DataBinderMapperImpl maps the same ids back to these names, so the two must change together.
 */
package com.cyrevex.diy;

public class BR {
  public static final int _all = 0;

  public static final int diyRes = 1;

  public static final int onCheckedChangeListener = 2;

  public static final int onClickListener = 3;

  public static final int onSeekBarChangeListener = 4;

  public static final int simpleItemModel = 5;

  public static final int simpleRecycleItemModel = 6;

  public static final int title = 7;

  public static final int titleStr = 8;

  public static final int titleStrRight = 9;

  public static final int wallpaperInfo = 10;
}
