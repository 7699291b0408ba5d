// Stand-in for the login service: the platforms a player logs in with.
package com.tencent.ysdk.framework.common;

public enum ePlatform {
    QQ,
    WX
}
