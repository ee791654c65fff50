/*
 * Shows a live camera preview on this view's own surface by registering the view as its holder's
 * callback. The preview starts when the surface is created, is stopped and restarted on each size
 * or format change, and is stopped when the surface is destroyed. setCamera has to run before the
 * surface appears, because starting and stopping both throw IllegalStateException while no camera
 * is set.
 */
package com.milevio.norberen.widget;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

public class PhotoPreview extends SurfaceView implements SurfaceHolder.Callback {
    private SurfaceHolder mSurfaceHolder;
    private Camera mCamera;

    public PhotoPreview(Context context) {
        super(context);
        initView(context);
    }

    public PhotoPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PhotoPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public PhotoPreview(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {

        mSurfaceHolder = getHolder();
        // Without this registration none of the three surface callbacks below would run, and the
        // preview would never start.
        mSurfaceHolder.addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreviewDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Checks the holder stored at construction rather than the argument, and skips the restart
        // while it has no surface.
        if (mSurfaceHolder.getSurface() == null) return;

        // The preview is stopped before setPreviewDisplay is called again with the resized
        // surface.
        stopPreviewDisplay();
        startPreviewDisplay(mSurfaceHolder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        stopPreviewDisplay();
    }

    public void setCamera(Camera camera) {
        mCamera = camera;

        // Parameters are read, changed and written back as one object, so both settings take
        // effect in a single setParameters call.
        Camera.Parameters parameters = mCamera.getParameters();
        parameters.setFocusMode("auto");
        parameters.setSceneMode("barcode");
        mCamera.setParameters(parameters);
    }

    private void startPreviewDisplay(SurfaceHolder surfaceHolder) {
        checkCamera();

        // If setPreviewDisplay throws an IOException, startPreview is not reached and the
        // exception is discarded.
        try {
            mCamera.setPreviewDisplay(surfaceHolder);
            mCamera.startPreview();
        } catch (IOException ignored) {}
    }

    private void stopPreviewDisplay() {
        checkCamera();

        // Every exception from stopPreview is discarded, so a stop that fails does not prevent the
        // restart in surfaceChanged.
        try {
            mCamera.stopPreview();
        } catch (Exception ignored){}
    }

    private void checkCamera() {
        if (mCamera == null) {
            throw new IllegalStateException(
                    "Camera must be set when start/stop preview, call <setCamera(Camera)> to set");
        }
    }
}
