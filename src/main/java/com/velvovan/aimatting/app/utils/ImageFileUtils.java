/*
 * Finds image files by extension. isImageFile checks the text after the last dot against five
 * formats, and listImageFiles applies that check to the direct entries of one folder without going
 * into subfolders.
 */
package com.velvovan.aimatting.app.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageFileUtils {

    //根据文件路径，判断是否为图片格式
    public static boolean isImageFile(String path) {
        // Case is ignored, so "a/B.JPG" passes. A path with no dot gives index -1, and then the
        // whole lowercased path is compared.
        int index = path.lastIndexOf(".");
        String imageType = path.substring(index + 1, path.length()).toLowerCase();
        if (imageType.equals("jpg") ||
                imageType.equals("png") ||
                imageType.equals("gif") ||
                imageType.equals("jpeg") ||
                imageType.equals("bmp")) {
            return true;
        }
        return false;
    }

    //列出一个文件夹下的所有图片
    public static List<String> listImageFiles(String path) {
        File f = new File(path);
        File[] files = f.listFiles(); // 列出所有文件
        List<String> filePaths = new ArrayList<>();
        // A folder that is missing or unreadable lists nothing.
        if (files == null) {
            return filePaths;
        }
        // 将所有图片存入list中
        for (int i = 0; i < files.length; i++) {
            if (isImageFile(files[i].getPath())) {
                filePaths.add(files[i].getPath());
            }
        }
        return filePaths;

    }
}
