/*
 * Base activity for data-binding screens. The subclass calls setDataBindingLayout, which sets the
 * layout and stores its binding, then runs initView and then bindEvent, so both can use the
 * binding. The activity also holds a presenter set through createPresenter, and a loading dialog
 * that is built on first use and then reused. As the click listener for views, it passes clicks on
 * to onClickCallback.
 */
package com.brarefen.common.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.common.R;

/**
 * Base screen: sets a data-binding layout, then runs initView and bindEvent; clicks on views
 * given this activity as listener reach onClickCallback.
 */
public abstract class BaseActivity<B extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity
        implements View.OnClickListener {
    protected B binding;
    protected P presenter;
    protected AppCompatActivity mContext;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext is this activity itself. It is null until onCreate has run.
        mContext = this;
    }

    /**
     * Call this from the subclass's onCreate, after super.onCreate. initView and bindEvent run
     * right here, so binding is already set inside them.
     */
    public void setDataBindingLayout(@LayoutRes int layoutId) {
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        bindEvent();
    }

    public void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View view);

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    /**
     * Called when the network comes or goes; screens that care override it.
     */
    public void networkstateChange(boolean isConnectNetwork) {
    }

    public void showLoadingDialog() {
        // The dialog is built once, cannot be cancelled by the user, and is reused on later calls.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(R.layout.dialog_loading);
            loadingDialog.setCancelable(false);
        }
        // Does nothing while the activity is finishing or the dialog is already up, so repeated
        // calls do not stack dialogs.
        if (!isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        // Does nothing if the dialog was never built or is not showing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
