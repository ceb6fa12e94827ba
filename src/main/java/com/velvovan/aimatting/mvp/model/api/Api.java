/*
 * Declares the Retrofit endpoints of the app's server, each returning an RxJava Observable that
 * sends its request when subscribed. Requests come in three shapes: GET with query parameters,
 * POST with a prebuilt RequestBody, and form-encoded POST with fields, which is why every method
 * with @Field parameters also carries @FormUrlEncoded. The two path constants are evaluated once,
 * when the interface is initialized.
 */
package com.velvovan.aimatting.mvp.model.api;

import android.os.Environment;

import com.velvovan.aimatting.mvp.model.entity.BaseBean;
import com.velvovan.aimatting.mvp.model.entity.BgBean;
import com.velvovan.aimatting.mvp.model.entity.Clothes;
import com.velvovan.aimatting.mvp.model.entity.General;
import com.velvovan.aimatting.mvp.model.entity.HomeBean;
import com.velvovan.aimatting.mvp.model.entity.IDPhotoBean;
import com.velvovan.aimatting.mvp.model.entity.JsonRootBean;
import com.velvovan.aimatting.mvp.model.entity.ListBean;
import com.velvovan.aimatting.mvp.model.entity.PhotoListResp;
import com.velvovan.aimatting.mvp.model.entity.StickersBean;
import com.velvovan.aimatting.mvp.model.entity.VipBean;
import com.velvovan.aimatting.mvp.model.entity.VipNumBean;

import java.io.File;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app's own server, reached through the base URL setting.
 */
public interface Api {
    /** Folder of saved images (the album lists it); ends with a separator. */
    String SAVE_IMG_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "AiMatting" + File.separator;
    /** The one capture file each camera shot overwrites. */
    String IMAGE = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "camera_capture.jpg";

    /**
     * Paths are relative, so they resolve against the configured base URL.
     */
    @GET("api/bgimg")
    Observable<BaseBean<List<BgBean>>> getBgimg(@Query("type") String type);

    @GET("api/stickers")
    Observable<ListBean<StickersBean>> getStickers();

    @GET("api/profilePicture")
    Observable<PhotoListResp> GetProfilePicture();

    @GET("api/profilePictureList")
    Observable<BaseBean<List<IDPhotoBean>>> GetProfilePictureList();

    @GET("api/type")
    Observable<BaseBean<List<HomeBean>>> GetType(@Query("ID") String ID);

    @GET("api/clothes")
    Observable<Clothes> replaceClothes(@Query("type") int type);

    @POST("api/minustimes")
    Observable<BaseBean> minustimes(@Body RequestBody body);

    @POST("api/deliverytimes")
    Observable<BaseBean> deliverytimes(@Body RequestBody body);

    /**
     * code travels in the query string while the account data goes in the body.
     */
    @POST("api/registerAccount")
    Observable<BaseBean> registerAccount(@Query("code") String code, @Body RequestBody body);

    @GET("api/getNum")
    Observable<VipNumBean> getNum(@Query("account") String account, @Query("appname") String appname);

    @FormUrlEncoded
    @POST("api/addAdvert")
    Observable<BaseBean> addAdvert(@Field("account") String account, @Field("appname") String appname);

    @FormUrlEncoded
    @POST("api/cancellation")
    Observable<BaseBean> cancellation(@Field("account") String account, @Field("appname") String appname);

    /**
     * Unlike the account requests, these statistics calls name the app field app_name rather than
     * appname; parameter names are sent exactly as written.
     */
    @FormUrlEncoded
    @POST("api/firstOpenStatics")
    Observable<BaseBean> firstOpenStatics(@Field("account") String account, @Field("app_name") String app_name, @Field("channel") String channel);

    @FormUrlEncoded
    @POST("api/setStatics")
    Observable<BaseBean> setStatics(@Field("account") String account, @Field("app_name") String app_name, @Field("channel") String channel);

    @GET("api/getAdvControll")
    Observable<BaseBean> getAdvControll(@Query("id") String id, @Query("app_name") String app_name, @Query("channel") String channel);

    /**
     * Mixes a query parameter with a prebuilt body, like registerAccount.
     */
    @POST("api/feedback")
    Observable<BaseBean> FeedBack(@Query("appname") String appname, @Body RequestBody body);

    @FormUrlEncoded
    @POST("api/generalMatting")
    Observable<General> generalMatting(@Field("imageUrl") String imageUrl, @Field("token") String token);

    /**
     * Returns a JsonRootBean rather than the BaseBean wrapper used by most calls.
     */
    @FormUrlEncoded
    @POST("api/headMatting")
    Observable<JsonRootBean> getHeadMatting(@Field("task") String task, @Field("key") String key);

    /**
     * Returns a list of VipBean inside the common BaseBean wrapper, selected by appname.
     */
    @GET("api/vipmoney")
    Observable<BaseBean<List<VipBean>>> VIPMONEY(@Query("appname") String appname);

    @POST("api/aliPay")
    Observable<BaseBean> aliPay(@Body RequestBody body);

    @POST("api/wxPay")
    Observable<BaseBean> wxPay(@Body RequestBody body);
}
