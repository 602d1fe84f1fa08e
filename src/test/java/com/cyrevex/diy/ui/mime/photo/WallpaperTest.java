/*
 * Tests how the main view model fetches the wallpaper list from the address in the "static.server"
 * property, and how category rows lead to a detail screen. The loader reports through
 * showLoadingDialog and keeps its results in the app's wallpaper database plus a KEY_INITDATA
 * preference. The detail helper seeds one row and sets that preference, so the main screen skips
 * the network. It then walks the main grid, the category list and the detail screen, whose
 * download writes to TestSupport's album.
 */
package com.cyrevex.diy.ui.mime.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrevex.diy.R;
import com.cyrevex.diy.TestSupport;
import com.cyrevex.diy.bean.WallpaperInfo;
import com.cyrevex.diy.databinding.ActivityWallpaperClassesBinding;
import com.cyrevex.diy.databinding.ActivityWallpaperDetailBinding;
import com.cyrevex.diy.db.WallpaperDatabase;
import com.cyrevex.diy.ui.mime.main.MainActivity;
import com.cyrevex.diy.ui.mime.main.MainViewModel;
import com.cyrevex.diy.utils.SharedPreferencesFactory;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class WallpaperTest extends TestSupport {

    private List<WallpaperInfo> rows() {
        // Reads every stored wallpaper row through the DAO.
        return WallpaperDatabase.getInstance(app).getWallpaperInfoDao().getWallpaperInfos();
    }

    /**
     * Records each value posted to showLoadingDialog during one initWallpaperAll call. The load
     * counts as ended once a false value arrives.
     */
    private List<Boolean> load(MainViewModel vm) throws Exception {
        List<Boolean> shown = new ArrayList<>();
        androidx.lifecycle.Observer<Boolean> observer = shown::add;
        vm.showLoadingDialog.observeForever(observer);
        // observeForever passes an already-set value straight to the new observer, so that value
        // is dropped here and only the values of this load are kept.
        shown.clear();
        vm.initWallpaperAll();
        idleUntil(() -> shown.contains(false));
        // Removing the observer keeps later loads from appending to a list that has already been
        // returned.
        vm.showLoadingDialog.removeObserver(observer);
        return shown;
    }

    @Test
    public void listIsFetchedOnceAndAgainAfterAFailure() throws Exception {
        // Nothing listens on port 1, so this first fetch fails.
        System.setProperty("static.server", "http://127.0.0.1:1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // With no rows stored, the main screen shows its empty-state text.
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_is_null).getVisibility());
        MainViewModel vm = new MainViewModel(app);
        assertEquals(List.of(true, false), load(vm));
        assertTrue(rows().isEmpty());
        // After the failure the flag stays false, which is why the next load tries again.
        assertFalse(SharedPreferencesFactory.getBoolean(app, "KEY_INITDATA", false));

        // Switches to TestSupport's local server, which serves the list.
        System.setProperty("static.server", "http://127.0.0.1:" + server.getAddress().getPort());
        assertEquals(List.of(true, false), load(vm));
        assertEquals(9, rows().size());
        assertEquals("风景", rows().get(0).getClasses());
        // The stored URLs point at the local server.
        assertTrue(rows().get(0).getUrl().startsWith("http://127.0.0.1:"));

        // Stored: the next resume only hides the dialog.
        assertEquals(List.of(false), load(new MainViewModel(app)));
        assertEquals(9, rows().size());
    }

    private WallpaperDetailActivity detail(String url, int collect) throws Exception {
        WallpaperInfo info = new WallpaperInfo();
        info.setClasses("萌宠");
        info.setUrl(url);
        // A value of 1 should show the selected collect icon, and 0 the default one.
        info.iscollect = collect;
        WallpaperDatabase.getInstance(app).getWallpaperInfoDao().insert(List.of(info));
        // Marks the data as already loaded, so the main screen shows the seeded row without
        // fetching.
        SharedPreferencesFactory.saveBoolean(app, "KEY_INITDATA", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.rv_one_bottom_show);
        // Waits for the grid to show exactly the one seeded category.
        idleUntil(() -> grid.getChildCount() == 1);
        assertEquals(View.GONE, main.findViewById(R.id.tv_is_null).getVisibility());
        assertEquals("萌宠", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        grid.getChildAt(0).performClick();
        WallpaperClassesActivity classes = started(WallpaperClassesActivity.class);
        ActivityWallpaperClassesBinding binding = binding(classes);
        assertEquals("萌宠", binding.includeTitle.tvTitle.getText().toString());
        idleUntil(() -> binding.recyclerView.getChildCount() == 1);
        binding.recyclerView.getChildAt(0).performClick();
        WallpaperDetailActivity detail = started(WallpaperDetailActivity.class);
        ActivityWallpaperDetailBinding detailBinding = binding(detail);
        assertEquals("萌宠", detailBinding.includeTitle.tvTitle.getText().toString());
        assertEquals(collect == 1 ? R.mipmap.img_wallpaper_collect_selected : R.mipmap.img_wallpaper_collect_default,
                shadowOf(detailBinding.tvCollect.getCompoundDrawables()[1]).getCreatedFromResId());
        binding.includeTitle.ivLeftBack.performClick();
        assertTrue(classes.isFinishing());
        return detail;
    }

    @Test
    public void categoryOpensDetailWhoseDownloadSavesToAlbum() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WallpaperDetailActivity detail = detail("http://127.0.0.1:" + server.getAddress().getPort() + "/wallpaper/w7.png", 1);
        TestSupport.<ActivityWallpaperDetailBinding>binding(detail).tvDownload.performClick();
        // The detail screen closes once the download has finished.
        idleUntil(detail::isFinishing);
        assertEquals("图片已保存到相册", toast());
        assertTrue(album.files.get(0).length() > 0);
    }

    @Test
    public void failedDownloadAndDeniedPermissionSayWhy() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The local server has no such file, so the download fails, shows its toast and still
        // closes the screen.
        WallpaperDetailActivity detail = detail("http://127.0.0.1:" + server.getAddress().getPort() + "/wallpaper/missing.png", 0);
        TestSupport.<ActivityWallpaperDetailBinding>binding(detail).tvDownload.performClick();
        idleUntil(detail::isFinishing);
        assertEquals("下载图片失败", toast());

        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With write permission denied, the screen asks for it first, so this unreachable URL is
        // never fetched.
        WallpaperDetailActivity again = detail("http://127.0.0.1:1/w.png", 0);
        TestSupport.<ActivityWallpaperDetailBinding>binding(again).tvDownload.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(again).getLastRequestedPermission();
        // One result is given, because a single permission was requested.
        again.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        // String.valueOf turns a missing toast into text, so the wait never calls contains on
        // null.
        idleUntil(() -> String.valueOf(toast()).contains("权限"));
        assertTrue(toast().contains("权限"));
        assertFalse(again.isFinishing());
    }
}
