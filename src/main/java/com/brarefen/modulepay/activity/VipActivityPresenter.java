package com.brarefen.modulepay.activity;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import com.brarefen.modulepay.model.PayViewModel;
import com.viterbibi.module_user.entity.UserInfoEntity;
import com.viterbibi.module_user.utils.UserInfoUtils;

/**
 * Creates pay orders through PayViewModel and reports their outcome to the VIP screen.
 */
public class VipActivityPresenter implements VipActivityContract.Presenter {
    private final VipActivityContract.View view;
    private final LifecycleOwner lifecycleOwner;
    /**
     * A plain instance, not obtained from a ViewModelProvider, so it lives only as long as this
     * presenter.
     */
    private final PayViewModel payViewModel = new PayViewModel();

    public VipActivityPresenter(VipActivityContract.View view, LifecycleOwner lifecycleOwner) {
        this.view = view;
        this.lifecycleOwner = lifecycleOwner;
        // An Alipay order answer is the order string, or null when the request failed. The order
        // counts as paid only when the pay server's answer says so.
        payViewModel.aliPayPreId.observe(lifecycleOwner, orderInfo -> {
            // createOrderIdFinish is always called before PayStatus; PayStatus is called only when
            // an order string came back.
            view.createOrderIdFinish(orderInfo != null);
            if (orderInfo != null) {
                // A plain substring match anywhere in the order string.
                view.PayStatus(orderInfo.contains("trade_status=TRADE_SUCCESS"));
            }
        });
        // LiveData calls these observers only while lifecycleOwner is started, and drops them when
        // it is destroyed.
        payViewModel.tokenVaild.observe(lifecycleOwner, valid -> {
            if (!valid) {
                view.tokenFaild();
            }
        });
    }

    @Override
    public void toPay(Activity activity, String token, String packageName, int productId, int payType) {
        // The outcome arrives through the aliPayPreId observer, not as a return value.
        payViewModel.getAppPayPreId(lifecycleOwner, token, packageName, productId, payType);
    }

    @Override
    public void refreshData(Activity activity) {
        UserInfoEntity user = UserInfoUtils.getInstance().getUserInfoEntity();
        // With no stored user, status is false and data is null.
        view.refreshPayInfo(user != null, user);
    }
}
