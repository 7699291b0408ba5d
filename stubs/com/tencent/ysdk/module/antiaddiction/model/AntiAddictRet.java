// Stand-in for the login service: one anti-addiction notice.
package com.tencent.ysdk.module.antiaddiction.model;

public class AntiAddictRet {
    public int modal;
    public int type;
    public String title;
    public String content;
    public String url;

    @Override
    public String toString() {
        return "AntiAddictRet{modal=" + modal + ", type=" + type + ", title=" + title + ", url=" + url + "}";
    }
}
