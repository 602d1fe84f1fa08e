/*
 * Base fragment for data-binding tabs. onCreateView inflates the layout that onSetLayoutId returns
 * and keeps its binding. onViewCreated then runs initView and bindEvent, in that order, so both
 * can use the binding. mContext is the host activity, taken in onAttach, and skipAct uses it to
 * start other screens.
 */
package com.brarefen.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Base tab: inflates the data-binding layout onSetLayoutId names, then runs initView and
 * bindEvent.
 */
public abstract class BaseFragment<B extends ViewDataBinding, P extends BasePresenter> extends Fragment {
    protected B binding;
    protected FragmentActivity mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // requireActivity gives the host activity, so mContext is set from attach onwards.
        mContext = requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The fragment manager adds the returned root to the container itself, so the layout is
        // inflated without being attached.
        binding = DataBindingUtil.inflate(inflater, onSetLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        bindEvent();
    }

    @LayoutRes
    public abstract int onSetLayoutId();

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View view);

    /**
     * Starts clz with no extras, using the host activity as the context.
     */
    public void skipAct(Class<?> clz) {
        startActivity(new Intent(mContext, clz));
    }
}
