/*
 * Contract for the VIP screen. View adds the presenter's callbacks to BaseView: order created,
 * payment result, refreshed user info and token failure. Presenter extends BasePresenter so
 * BaseActivity can hold it, and it starts a payment or refreshes the data.
 */
package com.brarefen.modulepay.activity;

import android.app.Activity;

import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseView;
import com.viterbibi.module_user.entity.UserInfoEntity;

/**
 * What the VIP screen and its presenter ask of each other.
 */
public interface VipActivityContract {
    interface View extends BaseView {
        void createOrderIdFinish(boolean status);

        void PayStatus(boolean status);

        void refreshPayInfo(boolean status, UserInfoEntity data);

        void tokenFaild();
    }

    interface Presenter extends BasePresenter {
        void toPay(Activity activity, String token, String packageName, int productId, int payType);

        void refreshData(Activity activity);
    }
}
