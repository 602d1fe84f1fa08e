/*
 * Holds the image paths chosen for joining and lets the user choose how they are combined.
 * getInstance stores the paths in the arguments, and initView copies them into MovieLineBean
 * entries in mData, which getPaths and the crop button read. The menu on buttonPjType sets curPos,
 * and startCut routes on it: 0 and 1 open PinchangtuActivity vertically or horizontally, and 2
 * opens MovieLineResultActivity with cropInfo. In this class cropInfo is assigned only through
 * setCropInfo.
 */
package mydemo.pos;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.dialog.v3.BottomMenu;
import com.martin.poster.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import mydemo.util.Tools;

public class MovieLineFragment extends Fragment implements View.OnClickListener {

    RecyclerView mRv;
    Button buttonPjType;
    Button buttonCut;

    /**
     * Starts at 2, so startCut goes to movieCut until the menu picks another option.
     */
    int curPos = 2;
    private static int REQUEST_ADD_CODE = 20;
    public static MovieLineFragment getInstance(ArrayList<String> paths){
        MovieLineFragment fragment = new MovieLineFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("paths", paths);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_movie_cut, null);
        initView(view);
        return view;
    }

    private void initView(View view){
        mRv = view.findViewById(R.id.rv);
        buttonPjType = view.findViewById(R.id.btn_pj_type);
        buttonPjType.setOnClickListener(this);

        // mData lives as long as the fragment object, so clearing it stops a recreated view from
        // adding the same paths twice.
        mData.clear();
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        initMovieData();

        buttonCut = view.findViewById(R.id.btn_cut);
        buttonCut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Needs at least one entry in mData. The request is started from the host
                // activity, so the crop result with code 200 arrives at that activity.
                AdjustPicActivity.show(getActivity(), mData.get(0).getPath());
            }
        });

        mRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Adds 30 px above every row.
                outRect.set(0, 30, 0,0);
            }
        });

        View footView = LayoutInflater.from(getContext()).inflate(R.layout.foot_movie_line_add, null);
        footView.setOnClickListener(v -> {
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void startCut(){
        // A value outside 0 to 2 does nothing.
        switch (curPos){
            case 0:
            case 1:
                toPin(getPaths(), curPos == 1);
                break;
            case 2:
                movieCut();
                break;
        }
    }

    protected void toPin(ArrayList<String> paths, boolean horizontal){
        PinchangtuActivity.show(getContext(), paths, horizontal);
    }

    protected void movieCut(){
        // cropInfo may still be null here, and MovieLineResultActivity then finishes at once; it
        // does the same for fewer than two paths.
        MovieLineResultActivity.show(getContext(), getPaths(), cropInfo, MovieLineResultActivity.class);
    }

    ArrayList<MovieLineBean> mData = new ArrayList<>();

    private void initMovieData(){
        // Without arguments mData stays empty.
        if(getArguments() == null) return;
        ArrayList<String> paths = getArguments().getStringArrayList("paths");
        for (String path : paths) {
            MovieLineBean bean = new MovieLineBean();
            bean.setCut(true);
            bean.setPath(path);
            mData.add(bean);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == Activity.RESULT_OK){
            Log.d("aaa", "aaa");
        }
    }

    public void setCropInfo(int[] cropInfo) {

        this.cropInfo = cropInfo;
        // cropInfo must not be null, since toString is called on it.
        Log.d("cropInfo", cropInfo.toString());
    }

    protected int[] cropInfo;
    @Override
    public void onClick(View v) {
        List<String> options = new ArrayList<>();
        options.add("长拼图");
        options.add("横拼图");
        options.add("台词拼接");

        // The callback index is the option position, 0 to 2, matching the cases in startCut.
        BottomMenu.show((AppCompatActivity) getActivity(), options, (text, index) -> {
            Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
            curPos = index;
            // Only option 2 uses the crop box, so the crop button shows only then. The host must
            // be a PosterActivity or the cast throws.
            if(index == 2){
                buttonCut.setVisibility(View.VISIBLE);
                ((PosterActivity)getActivity()).setRightText("下一步");
            }else {
                buttonCut.setVisibility(View.GONE);
                ((PosterActivity)getActivity()).setRightText("下一步");
            }
        });
    }

    /**
     * The no-argument Handler binds to the thread that builds the fragment, so the toasts and
     * finish run there. Message 200 reports a saved picture and closes the activity, and 400
     * reports a failure and keeps it open.
     */
    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 200:
                    Toast.makeText(getContext(), "图片已️保存到本地相册", Toast.LENGTH_SHORT).show();
                    getActivity().finish();
                    break;
                case 400:
                    Toast.makeText(getContext(), "生成失败，请尝试重新选图（所有图片宽高一致，图片不能过大）", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    /**
     * Builds one bitmap from all entries: the first image is kept as loaded, and each later one
     * goes through cutBitmap with cropInfo[1] and cropInfo[2] before being joined on. The result
     * is saved under a random UUID name in the save root and announced to the media scanner.
     * Outcomes reach the UI only through mHandler.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                Tools tools = new Tools();
                Bitmap bit = tools.getBitmapFromFile(mData.get(0).getPath());
                // index serves only to skip the first entry, which already seeds bit.
                int index = 0;
                for (MovieLineBean bean: mData) {
                    if(index != 0){
                        Bitmap temp_bit = tools.getBitmapFromFile(bean.getPath());
                        temp_bit = tools.cutBitmap(temp_bit, MovieLineFragment.this.cropInfo[1], MovieLineFragment.this.cropInfo[2]);
                        bit = tools.jointBitmap(bit, temp_bit);
                    }
                    index++;
                }
                File temp_file = tools.saveBitmap2File(bit, UUID.randomUUID().toString(), new File(tools.getSaveRootPath()));
                getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(temp_file)));
                mHandler.sendEmptyMessage(200);

            } catch (Exception e) {
                e.printStackTrace();
                mHandler.sendEmptyMessage(400);
            }
        }
    };

    /**
     * Returns a new list in mData order, or an empty one when there is no data, so changing it
     * leaves mData untouched.
     */
    protected ArrayList<String> getPaths(){
        ArrayList<String> list = new ArrayList<>();
        if(mData != null && mData.size()>0){
            for (MovieLineBean bean: mData) {
                list.add(bean.getPath());
            }
        }
        return list;
    }
}
