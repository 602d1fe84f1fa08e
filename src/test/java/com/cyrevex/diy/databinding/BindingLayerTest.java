/*
 * Robolectric checks on the generated data-binding layer. Each listed layout must inflate into its
 * own generated BindingImpl class, and set variables must reach views inside included layouts,
 * such as the title bar. Inflation runs under the app theme, so theme attributes in the layouts
 * resolve.
 */
package com.cyrevex.diy.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrevex.diy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingLayerTest {
    /**
     * Wraps the application in AppTheme so layouts that use theme attributes inflate as they would
     * in an activity.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    private <T extends ViewDataBinding> T inflate(int layout) {
        T binding = DataBindingUtil.inflate(inflater, layout, null, false);
        // Applies pending variable values right away instead of waiting for the next frame.
        binding.executePendingBindings();
        return binding;
    }

    @Test
    public void everyMappedLayoutInflatesIntoItsOwnImpl() {
        // Each name must be a layout with a binding. For any other layout, inflate returns null
        // and getClass throws.
        String[] names = {"activity_beauty", "activity_diy_wallpaper", "activity_diy_works", "activity_launcher",
                "activity_main", "activity_vip", "activity_vip_pay", "activity_wallpaper_classes",
                "activity_wallpaper_detail", "fra_main_my", "fra_main_one", "fra_main_two", "include_titlebar",
                "include_titlebar_mine", "item_filter", "item_matting_color_chooser", "item_wallpaper_info",
                "item_wallpaper_title"};
        for (String name : names) {
            // getIdentifier returns 0 for an unknown name, and inflating id 0 then fails.
            int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "layout", "com.cyrevex.diy");
            StringBuilder impl = new StringBuilder();
            // Builds the expected class name by capitalizing each underscore-separated part. For
            // example, "fra_main_one" becomes "FraMainOne", and the assertion expects
            // "FraMainOneBindingImpl".
            for (String part : name.split("_")) {
                impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(impl + "BindingImpl", DataBindingUtil.inflate(inflater, id, null, false).getClass().getSimpleName());
        }
    }

    @Test
    public void variablesReachTheirViews() {
        ActivityWallpaperClassesBinding classes = inflate(R.layout.activity_wallpaper_classes);
        View.OnClickListener listener = v -> { };
        classes.setTitle("风景");
        classes.setOnClickListener(listener);
        // Values set on a binding stay pending until this call, so the title check comes after it.
        classes.executePendingBindings();
        assertEquals("风景", classes.includeTitle.tvTitle.getText().toString());
        // Only proves that clicking the back view with the no-op listener attached does not throw.
        classes.includeTitle.ivLeftBack.performClick();

        ActivityDiyWallpaperBinding diy = inflate(R.layout.activity_diy_wallpaper);
        diy.setOnClickListener(listener);
        diy.executePendingBindings();
        // No title is set here, so this text comes from the layout itself.
        assertEquals("DIY头像", diy.includeTitle.tvTitle.getText().toString());

        FraMainOneBinding one = inflate(R.layout.fra_main_one);
        View[] clicked = new View[1];
        // The listener records the clicked view, so assertSame proves it was attached to
        // imageView2 itself.
        one.setOnClickListener(v -> clicked[0] = v);
        one.executePendingBindings();
        one.imageView2.performClick();
        assertSame(one.imageView2, clicked[0]);
    }
}
