/*
 * Shows a live camera preview on a SurfaceView. The view registers itself as its holder's
 * callback, starts the preview rotated 90 degrees when the surface appears, and restarts it
 * whenever the surface changes.
 */
package com.velvovan.aimatting.app.utils;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Hosts a Camera preview; the camera and the holder are set at construction, before any surface
 * callback can run, because every callback uses them directly.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private SurfaceHolder surfaceHolder;
    private Camera camera;

    //表面变化时候调用
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (holder.getSurface() == null) {
            return;
        }
        // The preview is stopped before the display is reattached and then started again, so a
        // size or format change is picked up on the current surface.
        camera.stopPreview();
        try {
            camera.setPreviewDisplay(surfaceHolder);
        } catch (IOException e) {
            e.printStackTrace();
        }
        camera.startPreview();
    }


    //这个方法是在view被创建的时候执行
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    protected CameraPreview(Context context, Camera camera) {
        super(context);
        this.camera = camera;
        // Registering here lets the system call surfaceCreated and surfaceChanged once the view's
        // surface exists.
        surfaceHolder = getHolder();
        surfaceHolder.addCallback(this);
    }
}
