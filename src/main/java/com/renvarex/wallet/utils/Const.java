package com.renvarex.wallet.utils;

public interface Const {
    /**
     * MainActivity 打开哪个tab
     */
    String whichFragmentInActMain = "whichFragmentInActMain";
    /**
     * H5 通过 UA 识别 App
     */
    String jsWebAgentPlus = " renvarexWallet";
}
