/*
 * Process-wide holder for the logged-in user, created once when the class loads. setUserInfoBean
 * replaces the stored reference.
 */
package com.obvadex.common.contract;

/**
 * 当前登录用户
 */
public class LoginHelp {

    private static final LoginHelp INSTANCE = new LoginHelp();

    private UserInfoBean userInfoBean;

    public static LoginHelp getInstance() {
        return INSTANCE;
    }

    public void setUserInfoBean(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }
}
