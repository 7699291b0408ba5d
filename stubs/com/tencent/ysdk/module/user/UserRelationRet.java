// Stand-in for the login service: a relation answer, which the app does not read.
package com.tencent.ysdk.module.user;

public class UserRelationRet {
}
