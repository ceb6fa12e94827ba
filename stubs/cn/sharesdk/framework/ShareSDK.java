// Stand-in for ShareSDK's cn.sharesdk.framework.ShareSDK: one stand-in Platform per name for the process.
package cn.sharesdk.framework;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.tencent.qq.QQ;

public class ShareSDK {
    private static final Map<String, Platform> PLATFORMS = new HashMap<>();

    public static synchronized Platform getPlatform(String name) {
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            platform = new Platform(QQ.NAME.equals(name) ? "QQ用户" : "微信用户");
            PLATFORMS.put(name, platform);
        }
        return platform;
    }

    /**
     * Empty here, so the activity is dropped, while ShareSDK stores it.
     */
    public static void setActivity(Activity activity) {
    }
}
