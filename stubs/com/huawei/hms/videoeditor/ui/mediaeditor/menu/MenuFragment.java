// Stand-in for the video editor UI kit's bottom menu: the editor's entries through EditMenuAdapter (rows of six), picking on the lanes, text edits, effects, and the menu panel stack.
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEAudioAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEStickerAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEWordAsset;
import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;
import com.huawei.hms.videoeditor.sdk.lane.HVEVideoLane;
import com.huawei.hms.videoeditor.ui.R;
import com.huawei.hms.videoeditor.ui.common.BaseFragment;
import com.huawei.hms.videoeditor.ui.common.EditViewModel;
import com.huawei.hms.videoeditor.ui.common.utils.ResourceUtils;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.CanvasBackgroundFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.ColorCutoutFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.FootPrintingPanelFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.GeneralSpeedFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.GraffitiFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.MaskEffectFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.MoveFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.TransitionPanelFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.VolumePanelFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.materialedit.MaterialEditEvent;
import com.huawei.hms.videoeditor.ui.mediaeditor.materialedit.MaterialEditViewModel;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class MenuFragment extends BaseFragment {
    public interface OnShowPanelListener {
        void onShow();
    }

    /** Whether the menu shows the edit entries of a selected text or sticker. */
    static final class EditMenuController {
        boolean materialMenu;

        void onMaterialSelected() {
            materialMenu = true;
        }

        void onMaterialUnselected() {
            materialMenu = false;
        }

        void onMaterialCanceled() {
            materialMenu = false;
        }
    }

    final EditMenuController editMenuController = new EditMenuController();
    /** The entries that open a material or clip panel. */
    private static final Map<String, Supplier<BaseFragment>> PANELS = Map.of("menu_canvas", CanvasBackgroundFragment::new,
            "menu_mask", MaskEffectFragment::new, "menu_speed", GeneralSpeedFragment::new,
            "menu_transition", TransitionPanelFragment::new, "menu_graffiti", GraffitiFragment::new,
            "menu_cutout", ColorCutoutFragment::new, "menu_volume", VolumePanelFragment::new);
    final List<EditMenuBean> entries = Stream.of("clips_sort", "edit_item8_0_10", "menu_text", "menu_sticker",
            "save_frame", "menu_text_edit", "menu_copy", "menu_effect", "menu_cover", "menu_canvas", "menu_mask", "menu_speed", "menu_transition", "menu_graffiti", "menu_cutout",
            "menu_volume", "clips_export").map(name -> new EditMenuBean(name, "logo", true)).collect(Collectors.toList());
    EditViewModel viewModel;
    EditMenuViewModel editMenuViewModel;
    MaterialEditViewModel materialEditViewModel;
    MaterialEditViewModel assetViewModel;
    RecyclerView menuContainer;
    /** The text typed for the selected text. */
    final MutableLiveData<String> wordText = new MutableLiveData<>();
    OnShowPanelListener showPanelListener = () -> viewModel.getEditor().pauseTimeLine();
    private MenuPresenter presenter;
    private MenuStackManager menuStack;
    private EditMenuContentLayout contentLayout;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        viewModel = editViewModel;
        ViewModelProvider provider = new ViewModelProvider(activity);
        editMenuViewModel = provider.get(EditMenuViewModel.class);
        materialEditViewModel = provider.get(MaterialEditViewModel.class);
        assetViewModel = materialEditViewModel;
        presenter = new MenuPresenter(viewModel);
        contentLayout = activity.findViewById(R.id.clips_panel);
        menuStack = new MenuStackManager((VideoClipsActivity) activity, R.id.clips_panel, contentLayout, presenter);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        menuContainer = new RecyclerView(context);
        menuContainer.setLayoutManager(new GridLayoutManager(context, 6));
        EditMenuAdapter adapter = new EditMenuAdapter(context, entries, R.layout.item_edit_menu, false);
        adapter.setOnItemClickListener((position, dataPosition) -> editMenuViewModel.getPrimaryMenu().setValue(entries.get(position)));
        menuContainer.setAdapter(adapter);
        return menuContainer;
    }

    @Override
    protected void initObserver() {
        editMenuViewModel.getPrimaryMenu().observe(getViewLifecycleOwner(), this::onMenu);
        editMenuViewModel.getVisibility().observe(getViewLifecycleOwner(), new MenuVisibilityObserver(this));
        materialEditViewModel.getMaterialEditData().observe(getViewLifecycleOwner(), new MenuModeObserver(this));
        wordText.observe(getViewLifecycleOwner(), new WordTextObserver(this));
        presenter.fragmentShowing.observe(getViewLifecycleOwner(), new ShowPanelObserver(this));
        presenter.fragmentShowing.observe(getViewLifecycleOwner(), showing -> {
            if (!showing) {
                contentLayout.dismiss();
            }
        });
    }

    private void onMenu(EditMenuBean entry) {
        if (PANELS.containsKey(entry.getName())) {
            showPanel(ResourceUtils.getStringId(context, entry.getName()), PANELS.get(entry.getName()).get());
            return;
        }
        switch (entry.getName()) {
            case "clips_sort":
                showPanel(R.string.clips_sort, new MoveFragment());
                break;
            case "edit_item8_0_10":
                if (viewModel.getSelectedAsset() instanceof HVEAudioAsset) {
                    showPanel(R.string.edit_item8_0_10, new FootPrintingPanelFragment());
                }
                break;
            case "menu_text":
                HVEWordAsset word = new HVEWordAsset(HVEWordAsset.HVEWordAssetType.NORMAL_TEMPLATE,
                        Arrays.asList(getString(R.string.text_default)), 3000);
                addMaterial(word, new WordSeekCallback(new WordEditHost(this), word));
                break;
            case "menu_sticker":
                HVEStickerAsset sticker = new HVEStickerAsset(null, 3000);
                addMaterial(sticker, new StickerSizeCallback(presenter, viewModel.getEditor(), sticker));
                break;
            case "menu_text_edit":
                EditText input = new EditText(context);
                input.setId(R.id.word_input);
                new AlertDialog.Builder(context).setView(input)
                        .setPositiveButton(R.string.confirm, (dialog, which) -> wordText.setValue(input.getText().toString()))
                        .setOnCancelListener(dialog -> materialEditViewModel.setEditState(MaterialEditEvent.EditState.CANCELED)).show();
                break;
            case "menu_copy":
                if (viewModel.getSelectedAsset() instanceof HVEWordAsset) {
                    HVEWordAsset original = (HVEWordAsset) viewModel.getSelectedAsset();
                    HVEWordAsset copy = new HVEWordAsset(original.getWordAssetType(), original.getAllTextInTemplate(),
                            original.getDuration());
                    copy.setPosition(original.getPosition().xPos, original.getPosition().yPos);
                    addMaterial(copy, new WordPositionSeekCallback(presenter, copy, viewModel.getEditor()));
                }
                break;
            case "menu_effect":
                HVEVideoLane effects = viewModel.getTimeLine().getEffectLane();
                HVEEffect effect = new HVEEffect(2000);
                effects.appendAsset(effect);
                menuContainer.post(new LaneUpdateRunnable(presenter, effects));
                viewModel.seekTimeLine(effect.getStartTime(), new EffectRefreshCallback(presenter, effect));
                menuContainer.post(new EffectRunnable(presenter, effects, effect, true));
                break;
            case "menu_cover":
                ((VideoClipsPlayFragment) getParentFragmentManager().findFragmentById(R.id.clips_preview)).saveCover();
                break;
            case "save_frame":
                viewModel.getEditor().getBitmapAtSelectedTime(viewModel.getTimeLine().getCurrentTime(),
                        new SaveImageCallback(presenter, new MediaSaveCallback(new MenuHost(activity))));
                break;
            default:
                ((VideoClipsActivity) activity).export();
        }
    }

    /** Puts a text or sticker after the others on their lane, selects it and seeks to it. */
    private void addMaterial(HVEAsset asset, HuaweiVideoEditor.SeekCallback placed) {
        viewModel.getTimeLine().getStickerLane().appendAsset(asset);
        viewModel.setSelectedAsset(asset);
        menuContainer.post(new LaneRefreshRunnable(presenter, viewModel.getTimeLine().getStickerLane()));
        viewModel.seekTimeLine(asset.getStartTime(), placed);
    }

    /** A clip, text, sticker or effect picked on the lanes is sought and selected; an empty spot (null) selects nothing. Anything but a text or sticker unselects the one selected. */
    public void pick(HVEAsset asset) {
        if (!viewModel.getTimeLine().getStickerLane().getAssets().contains(asset)) {
            materialEditViewModel.setEditState(MaterialEditEvent.EditState.UNSELECTED);
        }
        if (asset == null) {
            viewModel.setSelectedAsset(null);
            return;
        }
        HuaweiVideoEditor.SeekCallback picked;
        if (asset instanceof HVEEffect) {
            picked = new EffectSeekCallback(presenter, (HVEEffect) asset);
        } else if (viewModel.getTimeLine().getStickerLane().getAssets().contains(asset)) {
            picked = new AssetRefreshCallback(presenter, asset);
        } else {
            picked = new AssetSeekCallback(presenter, asset);
        }
        viewModel.seekTimeLine(asset.getStartTime(), picked);
    }

    private void showPanel(int menuId, BaseFragment panel) {
        contentLayout.setVisibility(View.VISIBLE);
        menuStack.pushFragment(menuId, panel);
    }

    /** Closes the top menu panel, or the panel area; false when there was nothing to close. */
    public boolean closePanel() {
        if (!menuStack.popFragment()) {
            return false;
        }
        viewModel.seekTimeLine(viewModel.getTimeLine().getCurrentTime(), new RefreshOnSeekCallback(presenter));
        return true;
    }
}
