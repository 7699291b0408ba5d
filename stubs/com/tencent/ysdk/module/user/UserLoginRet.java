// Stand-in for the login service: the result of a login.
package com.tencent.ysdk.module.user;

public class UserLoginRet {
    public int flag;
    public int platform;
    private final int mLoginType;

    public UserLoginRet(int flag, int platform, int loginType) {
        this.flag = flag;
        this.platform = platform;
        mLoginType = loginType;
    }

    public int getLoginType() {
        return mLoginType;
    }

    @Override
    public String toString() {
        return "UserLoginRet{flag=" + flag + ", platform=" + platform + ", loginType=" + mLoginType + "}";
    }
}
