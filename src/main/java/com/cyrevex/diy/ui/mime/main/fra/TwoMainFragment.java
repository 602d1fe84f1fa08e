/*
 * Second tab, which only inflates its layout: initView does nothing and the click switch has no
 * cases, so bound clicks are ignored.
 */
package com.cyrevex.diy.ui.mime.main.fra;

import android.view.View;

import com.cyrevex.diy.R;
import com.cyrevex.diy.databinding.FraMainTwoBinding;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {
    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
        // Clicks from the binding arrive at onClickCallback, where no view id is matched.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }
}
