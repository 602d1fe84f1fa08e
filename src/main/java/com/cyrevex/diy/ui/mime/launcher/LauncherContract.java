/*
 * Contract pairing the presenter's initWithPermissions with the view's toMain.
 */
package com.cyrevex.diy.ui.mime.launcher;

import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseView;

public interface LauncherContract {
    interface Presenter extends BasePresenter {

        void initWithPermissions();
    }

    interface View extends BaseView {
        void toMain();
    }
}
