/*
 * Turns this module's layouts into their binding classes and translates between layout ids,
 * root-view tag strings and variable names. getDataBinder maps an R.layout id to a private index
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag matches the expected
 * string before it builds the binding. getLayoutId runs the other way, from tag to R.layout id,
 * and convertBrIdToString maps the ids in BR back to their names. All lookups come from three
 * static tables, which must agree entry for entry. collectDependencies hands over the mappers of
 * the base adapters library and the common module.
 */
package com.cyrevex.diy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrevex.diy.databinding.ActivityBeautyBindingImpl;
import com.cyrevex.diy.databinding.ActivityDiyWallpaperBindingImpl;
import com.cyrevex.diy.databinding.ActivityDiyWorksBindingImpl;
import com.cyrevex.diy.databinding.ActivityLauncherBindingImpl;
import com.cyrevex.diy.databinding.ActivityMainBindingImpl;
import com.cyrevex.diy.databinding.ActivityVipBindingImpl;
import com.cyrevex.diy.databinding.ActivityVipPayBindingImpl;
import com.cyrevex.diy.databinding.ActivityWallpaperClassesBindingImpl;
import com.cyrevex.diy.databinding.ActivityWallpaperDetailBindingImpl;
import com.cyrevex.diy.databinding.FraMainMyBindingImpl;
import com.cyrevex.diy.databinding.FraMainOneBindingImpl;
import com.cyrevex.diy.databinding.FraMainTwoBindingImpl;
import com.cyrevex.diy.databinding.IncludeTitlebarBindingImpl;
import com.cyrevex.diy.databinding.IncludeTitlebarMineBindingImpl;
import com.cyrevex.diy.databinding.ItemFilterBindingImpl;
import com.cyrevex.diy.databinding.ItemMattingColorChooserBindingImpl;
import com.cyrevex.diy.databinding.ItemWallpaperInfoBindingImpl;
import com.cyrevex.diy.databinding.ItemWallpaperTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indexes start at 1 because SparseIntArray.get returns 0 for a missing key. In
   * INTERNAL_LAYOUT_ID_LOOKUP, 0 therefore means "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYBEAUTY = 1;

  private static final int LAYOUT_ACTIVITYDIYWALLPAPER = 2;

  private static final int LAYOUT_ACTIVITYDIYWORKS = 3;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYVIP = 6;

  private static final int LAYOUT_ACTIVITYVIPPAY = 7;

  private static final int LAYOUT_ACTIVITYWALLPAPERCLASSES = 8;

  private static final int LAYOUT_ACTIVITYWALLPAPERDETAIL = 9;

  private static final int LAYOUT_FRAMAINMY = 10;

  private static final int LAYOUT_FRAMAINONE = 11;

  private static final int LAYOUT_FRAMAINTWO = 12;

  private static final int LAYOUT_INCLUDETITLEBAR = 13;

  private static final int LAYOUT_INCLUDETITLEBARMINE = 14;

  private static final int LAYOUT_ITEMFILTER = 15;

  private static final int LAYOUT_ITEMMATTINGCOLORCHOOSER = 16;

  private static final int LAYOUT_ITEMWALLPAPERINFO = 17;

  private static final int LAYOUT_ITEMWALLPAPERTITLE = 18;

  /**
   * Keys are R.layout ids and values are the private indexes above. Its capacity of 18 matches the
   * 18 entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beauty, LAYOUT_ACTIVITYBEAUTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diy_wallpaper, LAYOUT_ACTIVITYDIYWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diy_works, LAYOUT_ACTIVITYDIYWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_pay, LAYOUT_ACTIVITYVIPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper_classes, LAYOUT_ACTIVITYWALLPAPERCLASSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper_detail, LAYOUT_ACTIVITYWALLPAPERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_titlebar, LAYOUT_INCLUDETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_titlebar_mine, LAYOUT_INCLUDETITLEBARMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter, LAYOUT_ITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_matting_color_chooser, LAYOUT_ITEMMATTINGCOLORCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallpaper_info, LAYOUT_ITEMWALLPAPERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallpaper_title, LAYOUT_ITEMWALLPAPERTITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_main gives 5, so the LAYOUT_ACTIVITYMAIN branch runs. An id
    // missing from the table gives 0 and skips the whole block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other layouts
      // are never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBEAUTY: {
          // The match is an exact string equality on the root tag. A view whose tag is
          // "layout/activity_beauty_0" yields an ActivityBeautyBindingImpl, and any other tag for
          // this layout fails.
          if ("layout/activity_beauty_0".equals(tag)) {
            return new ActivityBeautyBindingImpl(component, view);
          }
          // This puts the received tag into the message, so a layout inflated with the wrong root
          // or an altered tag shows up here.
          throw new IllegalArgumentException("The tag for activity_beauty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIYWALLPAPER: {
          if ("layout/activity_diy_wallpaper_0".equals(tag)) {
            return new ActivityDiyWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diy_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIYWORKS: {
          if ("layout/activity_diy_works_0".equals(tag)) {
            return new ActivityDiyWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diy_works is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPPAY: {
          if ("layout/activity_vip_pay_0".equals(tag)) {
            return new ActivityVipPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPERCLASSES: {
          if ("layout/activity_wallpaper_classes_0".equals(tag)) {
            return new ActivityWallpaperClassesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_classes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPERDETAIL: {
          if ("layout/activity_wallpaper_detail_0".equals(tag)) {
            return new ActivityWallpaperDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLEBAR: {
          if ("layout/include_titlebar_0".equals(tag)) {
            return new IncludeTitlebarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_titlebar is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLEBARMINE: {
          if ("layout/include_titlebar_mine_0".equals(tag)) {
            return new IncludeTitlebarMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_titlebar_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTER: {
          if ("layout/item_filter_0".equals(tag)) {
            return new ItemFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATTINGCOLORCHOOSER: {
          if ("layout/item_matting_color_chooser_0".equals(tag)) {
            return new ItemMattingColorChooserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_matting_color_chooser is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLPAPERINFO: {
          if ("layout/item_wallpaper_info_0".equals(tag)) {
            return new ItemWallpaperInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallpaper_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLPAPERTITLE: {
          if ("layout/item_wallpaper_title_0".equals(tag)) {
            return new ItemWallpaperTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallpaper_title is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, which get null
    // rather than an exception.
    return null;
  }

  /**
   * This is the overload for layouts with several root views. It returns null for a null or empty
   * array. For a known layout it only checks that the first view has a tag and throws if it does
   * not. It builds no binding, so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * This reverses the tag check in getDataBinder, turning a root tag string into its R.layout id.
   * It returns 0 for a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_filter_0" returns R.layout.item_filter, and "layout/other_0" finds no
    // entry, so it returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This turns a BR id back into its variable name through InnerBrLookup. Example: 7 gives
   * "title", and any id outside 0 to 10 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * This builds a new list on each call holding two newly created mappers: the base adapters
   * library's mapper and the common module's mapper. It lets the layouts and variable ids of those
   * modules be resolved as well.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brarefen.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * The holder class is initialised on first access, so the name table is built only when
   * convertBrIdToString first runs. Its entries mirror the constants in BR one for one.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "diyRes");
      sKeys.put(2, "onCheckedChangeListener");
      sKeys.put(3, "onClickListener");
      sKeys.put(4, "onSeekBarChangeListener");
      sKeys.put(5, "simpleItemModel");
      sKeys.put(6, "simpleRecycleItemModel");
      sKeys.put(7, "title");
      sKeys.put(8, "titleStr");
      sKeys.put(9, "titleStrRight");
      sKeys.put(10, "wallpaperInfo");
    }
  }

  /**
   * This table must hold the same 18 tag strings as the switch in getDataBinder and the same
   * R.layout ids as INTERNAL_LAYOUT_ID_LOOKUP. Adding a layout means editing all three places.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/activity_beauty_0", R.layout.activity_beauty);
      sKeys.put("layout/activity_diy_wallpaper_0", R.layout.activity_diy_wallpaper);
      sKeys.put("layout/activity_diy_works_0", R.layout.activity_diy_works);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_vip_pay_0", R.layout.activity_vip_pay);
      sKeys.put("layout/activity_wallpaper_classes_0", R.layout.activity_wallpaper_classes);
      sKeys.put("layout/activity_wallpaper_detail_0", R.layout.activity_wallpaper_detail);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", R.layout.fra_main_one);
      sKeys.put("layout/fra_main_two_0", R.layout.fra_main_two);
      sKeys.put("layout/include_titlebar_0", R.layout.include_titlebar);
      sKeys.put("layout/include_titlebar_mine_0", R.layout.include_titlebar_mine);
      sKeys.put("layout/item_filter_0", R.layout.item_filter);
      sKeys.put("layout/item_matting_color_chooser_0", R.layout.item_matting_color_chooser);
      sKeys.put("layout/item_wallpaper_info_0", R.layout.item_wallpaper_info);
      sKeys.put("layout/item_wallpaper_title_0", R.layout.item_wallpaper_title);
    }
  }
}
