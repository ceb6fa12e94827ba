// Stand-in for ShareSDK's cn.sharesdk.framework.Platform (QQ / WeChat sign-in). authorize() stores an
// account for the platform when it has none (generated id, a name, the icon address below) and reports it
// later on the main looper through the listener set at that time, never inside the call. An authorization
// in progress completes with the account it started with, as the real SDK writes its result when the
// platform answers; removeAccount(true) forgets the stored account, so the next authorize makes a new one.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.UUID;

public class Platform {
    public static final int ACTION_AUTHORIZING = 1;
    static final String ICON_URL = "http://127.0.0.1:8765/img/circle/3366cc/96x96/user.png";

    private final String displayName;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String displayName) {
        this.displayName = displayName;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * Empty body, so the flag is ignored; ShareSDK uses it to turn off single sign-on through the
     * installed client.
     */
    public void SSOSetting(boolean disable) {
    }

    /**
     * Always ends in onComplete, whereas ShareSDK also reports onError or onCancel.
     */
    public void authorize() {
        if (db.getUserId() == null) {
            String id = UUID.randomUUID().toString().replace("-", "");
            db.set(id, displayName + id.substring(0, 6), ICON_URL);
        }
        String id = db.getUserId();
        String userName = db.getUserName();
        String icon = db.getUserIcon();
        new Handler(Looper.getMainLooper()).post(() -> {
            db.set(id, userName, icon);
            if (listener != null) {
                HashMap<String, Object> result = new HashMap<>();
                result.put("id", id);
                result.put("nickname", userName);
                result.put("icon", icon);
                listener.onComplete(this, ACTION_AUTHORIZING, result);
            }
        });
    }

    public void removeAccount(boolean removeCookie) {
        db.set(null, null, null);
    }
}
