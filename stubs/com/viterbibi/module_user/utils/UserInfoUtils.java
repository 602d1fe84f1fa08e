// Stand-in for the maker's sign-in module (module_user), a sign-in service not rebuilt here:
// nobody is signed in, so there is no user, no membership type and no VIP.
package com.viterbibi.module_user.utils;

import com.viterbibi.module_user.entity.UserInfoEntity;

public class UserInfoUtils {
    private static final UserInfoUtils INSTANCE = new UserInfoUtils();

    public static UserInfoUtils getInstance() {
        return INSTANCE;
    }

    public UserInfoEntity getUserInfoEntity() {
        return null;
    }

    public int getVipType() {
        return 0;
    }

    public boolean isVip() {
        return false;
    }
}
