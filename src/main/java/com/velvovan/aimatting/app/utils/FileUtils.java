/*
 * Wraps File.mkdirs and File.delete but drops their boolean results, so callers cannot tell
 * success from failure.
 */
package com.velvovan.aimatting.app.utils;

import java.io.File;

public class FileUtils {

    public static void createDir(String path) {
        new File(path).mkdirs();
    }

    public static void deleteFile(String path) {
        new File(path).delete();
    }
}
