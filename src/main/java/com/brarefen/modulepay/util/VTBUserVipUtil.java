package com.brarefen.modulepay.util;

import com.viterbibi.module_user.utils.UserInfoUtils;

/**
 * Membership state of the signed-in user, as the sign-in module knows it.
 */
public class VTBUserVipUtil {
    /**
     * Asks the sign-in module on every call. Nothing is cached here.
     */
    public static boolean isVip() {
        return UserInfoUtils.getInstance().isVip();
    }
}
