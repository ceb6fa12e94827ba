// Stand-in for ShareSDK's cn.sharesdk.tencent.qq.QQ: only the platform name is used.
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
