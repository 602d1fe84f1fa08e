/*
 * Shows the "mine" tab: a personalization switch tied to the event manager's stored preference,
 * plus rows that open the VIP, feedback, about, user-agreement and privacy screens. The base
 * fragment calls initView and bindEvent. The data binding routes every row click to
 * onClickCallback. onResume reports the tab view to the event manager each time the tab becomes
 * visible.
 */
package com.cyrevex.diy.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.cyrevex.diy.R;
import com.cyrevex.diy.common.App;
import com.cyrevex.diy.databinding.FraMainMyBinding;
import com.cyrevex.diy.ui.mime.vip.VipActivity;
import com.brarefen.basecore.EventStatConstant;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {
    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void initView() {
        // Hides the whole personalization row for one specific distribution channel; the switch
        // below is still initialized either way.
        if (App.viterbi_app_channel.equals("huawei")){
            binding.llGxh.setVisibility(View.GONE);
        }
        boolean personalized = VTBEventMgr.getInstance().statEventPersonalType(getActivity());
        // The stored value is applied before the listener is attached, so this initial setChecked
        // does not write the preference back.
        binding.stGxh.setChecked(personalized);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Persists each toggle through the same event manager that supplied the initial
                // state.
                VTBEventMgr.getInstance().statEventPersonalType(getActivity(), isChecked);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB2);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        // Views whose id has no case here are ignored.
        switch (view.getId()) {
            case R.id.ll_vip:
                startActivity(new Intent(getActivity(), VipActivity.class));
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_tiaokuan:
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                // Both policy screens use the same activity. The "type" extra carries the enum
                // constant name that selects which text it shows, and the two replay extras fill
                // in the company and app names.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "Example Corp");
                intent.putExtra("replayAppName", "头像制作助手");
                startActivity(intent);
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_yinsi:
                Intent intent1 = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent1.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent1.putExtra("replayCompanyName", "Example Corp");
                intent1.putExtra("replayAppName", "头像制作助手");
                // Only the privacy variant also passes the app channel.
                intent1.putExtra("channelType", App.viterbi_app_channel);
                startActivity(intent1);
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }
}
