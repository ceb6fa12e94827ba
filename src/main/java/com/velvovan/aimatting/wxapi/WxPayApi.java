/*
 * Holds one WeChat API handle, which registerApp creates and registers with the app id and
 * getInstance shares, and turns a JSON order string into a PayReq sent to the WeChat app. Problems
 * found before the request leaves go to onError with a code: 1 when WeChat is not installed, 2
 * when the request fails its own argument check, and 3 when sending fails.
 */
package com.velvovan.aimatting.wxapi;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat Pay through the WeChat SDK.
 */
public class WxPayApi {

    /**
     * Stays null until registerApp runs, so getInstance returns null before that; each registerApp
     * call replaces it.
     */
    private static WxPayApi instance;

    private final IWXAPI api;

    private WxPayApi(Activity activity, String appId) {
        api = WXAPIFactory.createWXAPI(activity.getApplicationContext(), appId);
        api.registerApp(appId);
    }

    public static void registerApp(Activity activity, String appId) {
        instance = new WxPayApi(activity, appId);
    }

    public static WxPayApi getInstance() {
        return instance;
    }

    /**
     * @param appPay JSON with appid, partnerid, prepayid, package, noncestr, timestamp and sign
     */
    public void pay(String appPay, WxPayCallback callback) {
        if (!api.isWXAppInstalled()) {
            callback.onError(1);
            return;
        }
        JsonObject json = JsonParser.parseString(appPay).getAsJsonObject();
        PayReq req = new PayReq();
        req.appId = value(json, "appid");
        req.partnerId = value(json, "partnerid");
        req.prepayId = value(json, "prepayid");
        req.packageValue = value(json, "package");
        req.nonceStr = value(json, "noncestr");
        req.timeStamp = value(json, "timestamp");
        req.sign = value(json, "sign");
        if (!req.checkArgs()) {
            callback.onError(2);
            return;
        }
        if (!api.sendReq(req)) {
            callback.onError(3);
        }
    }

    /**
     * A key that is absent or JSON null gives null, which leaves that PayReq field unset for
     * checkArgs to judge.
     */
    private static String value(JsonObject json, String key) {
        JsonElement e = json.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    public interface WxPayCallback {
        void onError(int errorCode);

        void onCancel();

        void onSuccess();
    }
}
