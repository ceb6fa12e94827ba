package com.velvovan.aimatting.app.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class BitmapIoUtils {
    public static Bitmap downloadBitmap(String url) {
        InputStream in = null;
        ByteArrayOutputStream out = null;// 把流里面的数据当做字节数组“写”到byte数组 里面
        HttpURLConnection con = null;
        try {
            // 建立链接
            // Only a read timeout of 2000 ms is set on the connection.
            con = (HttpURLConnection) new URL(url).openConnection();
            con.setRequestMethod("GET");
            con.setReadTimeout(2000);
            con.connect();
            // 获取连接的状态
            int responseCode = con.getResponseCode();
            // Any status other than 200 returns null, and so does any exception.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                // 连接成功
                // 获取服务器中图片的 流信息
                in = con.getInputStream();
                out = new ByteArrayOutputStream();
                // The whole body is buffered in memory in 8 KB chunks before decoding.
                byte[] bytes = new byte[8 * 1024];
                int len = -1;
                while ((len = in.read(bytes)) != -1) {
                    out.write(bytes, 0, len);
                }
                byte[] picbytes = out.toByteArray();//流里面包含 了图片的数据吧
                // 再将字节数组转换成bitmap对象
                return BitmapFactory.decodeByteArray(picbytes, 0, picbytes.length);
            } else {
                Log.d("BitmapUtils", "网络连接失败----" + responseCode);
                return null;
            }

        } catch (Exception e) {
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    // 在只有输入流，才会关闭输入流
                    e.printStackTrace();
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (con != null) {
                con.disconnect();
            }
        }

        return null;
    }

    /**
     * Draws the front image stretched over the full back image. Returns null if either bitmap is
     * null or recycled.
     */
    public static Bitmap mergeBitmaps(Bitmap backBitmap, Bitmap frontBitmap) {
        if (backBitmap != null && !backBitmap.isRecycled() && frontBitmap != null && !frontBitmap.isRecycled()) {
            // 复制一份原始图片，防止修改原图影响原始数据
            Bitmap mutableBackBitmap = backBitmap.copy(Bitmap.Config.ARGB_8888, true);

            // Canvas needs a mutable bitmap, which the ARGB_8888 copy provides.
            Canvas canvas = new Canvas(mutableBackBitmap);
            Rect srcRect = new Rect(0, 0, backBitmap.getWidth(), backBitmap.getHeight()); // 目标绘制区域为原图大小
            canvas.drawBitmap(frontBitmap, new Rect(0, 0, frontBitmap.getWidth(), frontBitmap.getHeight()), srcRect, null);

            return mutableBackBitmap;
        } else {
            Log.e("BitmapUtils", "backBitmap=" + backBitmap + ";frontBitmap=" + frontBitmap);
        }
        return null;
    }

    /** saveIdPhotoWithDpi at 300 dpi. */
    public static boolean saveIdPhoto(Context context, Bitmap photoBitmap) {
        return saveIdPhotoWithDpi(context, photoBitmap, 300);
    }

    /**
     * Saves the photo as a JPEG in the idphoto folder, named by the current time in milliseconds so
     * saved files sort by save time, and tells the media scanner. Returns true once the file is
     * written, false when the folder or the file cannot be. Only two bytes are written per axis, so
     * the dpi must be within 0 to 65535.
     */
    public static boolean saveIdPhotoWithDpi(Context context, Bitmap photoBitmap,int dpi) {

        String filepath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "idphoto";

        String fileName = System.currentTimeMillis() + ".jpg";

        try {
            //保存图片
            File file = new File(filepath, fileName);
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }

            // Create a ByteArrayOutputStream to hold the JPEG data
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            photoBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            byte[] jpegData = outputStream.toByteArray();

            // Set the DPI information
            setJpegDpi(jpegData, dpi);
            Log.d("BitmapUtils", "saveDipBitmap: dpi"+"已改");

            // Save the JPEG data to a file
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                fileOutputStream.write(jpegData);
                fileOutputStream.flush();
            }

            //保存图片后发送广播通知更新数据库
            Uri uri = Uri.fromFile(file);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns compress's result, or false on IOException. mkdir creates only the last folder
     * level.
     */
    public static boolean saveToAlbum(Context context, Bitmap bitmap) {

        boolean saveSuccess = false;

        // 首先保存图片
        String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "AiMatting";

        File appDir = new File(dirPath);
        if (!appDir.exists()) {
            appDir.mkdir();
        }

        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            try (FileOutputStream fos = new FileOutputStream(file)) {
                saveSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            }
            // 最后通知图库更新
            Uri uri = Uri.fromFile(file);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return saveSuccess;
    }

    //设置dpi
    private static void setJpegDpi(byte[] jpegData, int dpi) {
        // Set the density fields of the JFIF APP0 segment
        jpegData[13] = 0x01; // Density units: dots per inch
        // Big-endian: 300 is written as 0x01 then 0x2C.
        jpegData[14] = (byte) (dpi >> 8); // X density
        jpegData[15] = (byte) (dpi & 0xFF);
        jpegData[16] = (byte) (dpi >> 8); // Y density
        jpegData[17] = (byte) (dpi & 0xFF);
    }
}
