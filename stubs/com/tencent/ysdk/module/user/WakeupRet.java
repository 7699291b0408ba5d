// Stand-in for the login service: a wake-up answer, which the app does not read.
package com.tencent.ysdk.module.user;

public class WakeupRet {
}
