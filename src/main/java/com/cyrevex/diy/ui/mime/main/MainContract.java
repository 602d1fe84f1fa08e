/*
 * Empty MVP contract for the home screen's presenter and view.
 */
package com.cyrevex.diy.ui.mime.main;

import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseView;

public interface MainContract {
    interface Presenter extends BasePresenter {
    }

    interface View extends BaseView {

    }
}
