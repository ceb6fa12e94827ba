/*
 * File paths under the app's internal files directory. They are computed when the interface is
 * first used, so AppDelegate's context must already be set by then.
 */
package com.velvovan.aimatting.app;

public interface PathConstants {

    String idPhotoDir = AppDelegate.getContext().getFilesDir().getPath() + "/idPhoto/";
    String cuttingImagePath = idPhotoDir + "Cutting.jpg";
    String pathImagePath = idPhotoDir + "path.jpg";


    //贴纸缓存目录
    String stickerCacheDir = AppDelegate.getContext().getFilesDir() + "/cachepic/sticker/";
    String stickerImagePath = stickerCacheDir + "sticker.jpg";



}
