package com.brarefen.common.base;

/**
 * View side of a screen's contract.
 */
public interface BaseView {
    /**
     * The one call every screen's view must answer: hide its loading indicator.
     */
    void hideLoading();
}
