/*
 * Lists the wallpapers of one category in a two-column grid and opens the detail screen for a
 * tapped item. The category string comes from the intent. It serves both as the screen title and
 * as the key for the database query that fills the adapter once in initView. An item decoration
 * spaces the two columns, and item clicks pass only the wallpaper's id on to
 * WallpaperDetailActivity.
 */
package com.cyrevex.diy.ui.mime.photo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.cyrevex.diy.R;
import com.cyrevex.diy.bean.WallpaperInfo;
import com.cyrevex.diy.databinding.ActivityWallpaperClassesBinding;
import com.cyrevex.diy.db.WallpaperDatabase;
import com.cyrevex.diy.ui.adapter.RecyclerModelAdapter;
import com.cyrevex.diy.ui.base.adapter.BaseRecyclerAdapter;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

public class WallpaperClassesActivity extends BaseActivity<ActivityWallpaperClassesBinding, BasePresenter> implements BaseRecyclerAdapter.OnItemClickListener<WallpaperInfo> {
    private static final String INTENT_KEY_CLASSES = "INTENT_KEY_CLASSES";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_classes);
    }

    @Override
    public void initView() {
        // The same string is the title and the category matched by getWallpaperInfosByClasses
        // below.
        String classes = getIntent().getStringExtra(INTENT_KEY_CLASSES);
        binding.setTitle(classes);
        binding.setOnClickListener(this::onClickCallback);
        binding.recyclerView.setLayoutManager( new GridLayoutManager(mContext,2, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The spacing unit is 8dp. If dp2px returns 16px, left-column items get 48px left
                // and 16px right, and right-column items get 16px left and 48px right. That gives
                // 24dp at each screen edge and 16dp between columns, and the 8dp top and bottom
                // make 16dp between rows.
                int space = ConvertUtils.dp2px(8);
                outRect.top = space;
                outRect.bottom = space;
                // Even adapter positions are the left column in this two-span grid. A view with no
                // adapter position gives -1, and -1 % 2 is -1 in Java, so neither branch runs and
                // its side offsets stay at 0.
                if(parent.getChildAdapterPosition(view)%2==0){
                    outRect.left = space*3;
                    outRect.right = space;
                }else if (parent.getChildAdapterPosition(view)%2==1){
                    outRect.left = space;
                    outRect.right = space*3;
                }
            }
        });
        RecyclerModelAdapter<WallpaperInfo> adapter = new RecyclerModelAdapter<>(mContext);
        adapter.setOnItemClickListener(this::onItemClick);
        binding.recyclerView.setAdapter(adapter);
        // The list is read once when the screen is built and is not refreshed later.
        adapter.addAllAndClear(WallpaperDatabase.getInstance(mContext).getWallpaperInfoDao().getWallpaperInfosByClasses(classes));
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){
            case R.id.iv_left_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position, WallpaperInfo wallpaperInfo) {
        // Only the id is passed, so the detail screen gets the rest of the wallpaper data itself.
        WallpaperDetailActivity.goWallpaperDetailActivity(mContext, wallpaperInfo.get_id());

    }

    /**
     * Starts this screen for one category, stored under the key that initView reads.
     */
    public static void goWallpaperClassesActivity(Context mContext, String mClasses) {
        Intent intent = new Intent(mContext, WallpaperClassesActivity.class);
        intent.putExtra(INTENT_KEY_CLASSES, mClasses);
        mContext.startActivity(intent);

    }
}
