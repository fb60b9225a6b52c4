package com.quarerel.qqautodianzan.util;

public class UI {

    /**
     * View resource ID of WeChat's open button, matched as a string.
     */
    public final static String OPEN_LUCKY_MONEY_BUTTON_ID = "com.tencent.mm:id/b_b";

    /**
     * 点击后，跳转的页面，只要判断这个页面就可以了
     */
    public final static String LUCKY_MONEY_RECEIVE_UI = "com.tencent.mm.plugin.luckymoney.ui.LuckyMoneyReceiveUI";
    /**
     * Full class name of the detail page, not the receive page.
     */
    public final static String LUCKY_MONEY_DETAIL_UI = "com.tencent.mm.plugin.luckymoney.ui.LuckyMoneyDetailUI";

    /**
     * 节点
     */
    public final static String BUTTON = "android.widget.Button";
    public final static String EDITTEXT = "android.widget.EditText";
}
