// Stand-in for the maker's sign-in module (module_user): a signed-in user's record.
package com.viterbibi.module_user.entity;

public class UserInfoEntity {
    private String token;

    public String getToken() {
        return token;
    }
}
