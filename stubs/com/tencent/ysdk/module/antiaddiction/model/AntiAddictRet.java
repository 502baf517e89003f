/*
 * Stand-in for Tencent YSDK's anti-addiction notice (an app-store sign-in SDK, not rebuilt): ret 0 is a notice
 * to act on; type 1 is tips, 2 tips then logout, 3 a web page at url.
 */
package com.tencent.ysdk.module.antiaddiction.model;

public class AntiAddictRet {
    public int ret;
    public int type;
    public String title;
    public String content;
    public String url;

    public AntiAddictRet(int ret, int type, String title, String content, String url) {
        this.ret = ret;
        this.type = type;
        this.title = title;
        this.content = content;
        this.url = url;
    }

    @Override
    public String toString() {
        return "AntiAddictRet{ret=" + ret + ", type=" + type + ", title=" + title + "}";
    }
}
