// Stand-in for the maker's event SDK (com.brarefen.basecore): the page names its tab events carry.
package com.brarefen.basecore;

public class EventStatConstant {
    public static final String PAGE_TAB1 = "page_tab1";
    public static final String PAGE_TAB2 = "page_tab2";
}
