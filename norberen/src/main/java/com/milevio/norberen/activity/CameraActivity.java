/*
 * Runs a full-screen rear-camera screen on the camera2 API with two modes: single shot, where the
 * saved JPEG goes to an external crop activity and then to OcrSingleActivity, and multi shot,
 * where up to three photos are stored and shown as thumbnails before being passed on. Setup starts
 * when the texture view becomes available: the first camera that is not front-facing is chosen,
 * its preview and JPEG sizes are picked, and the device is opened. Its onOpened callback then
 * builds a session holding both the preview surface and an ImageReader surface. Camera callbacks
 * and file writes run on one background HandlerThread, while photoPaths and the thumbnails change
 * on the UI thread. Activity results rebuild the reader and the session whenever the user stays on
 * this screen.
 */
package com.milevio.norberen.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.MeteringRectangle;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.MotionEventCompat;

import com.bumptech.glide.Glide;
import com.milevio.norberen.NoteApplication;
import com.milevio.norberen.R;
import com.milevio.norberen.databinding.ActivityCameraBinding;

import app.utils.ScreenMetrics;
import app.utils.DensityUtil;
import app.utils.FileCacheUtil;

import app.listener.CameraLayoutRunnable;
import app.listener.CameraSensorListener;
import app.listener.FlashCaptureTask;
import app.listener.PreviewSizeComparator;

import app.depend.CameraConstants;


import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class CameraActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Maps the orientation index chosen from gravity (0 to 3) to the JPEG_ORIENTATION degrees sent
     * with a still capture; takePicture reads it with ORIENTATION_MAP.get.
     */
    public static final SparseIntArray ORIENTATION_MAP = new SparseIntArray();

    static {
        // 触发 CameraConstants 的类初始化
        MeteringRectangle[] regions = CameraConstants.DEFAULT_REGIONS;
        // Index 1 is used when the device is held upright with positive Y gravity, and it maps to
        // 0 degrees; index 0, for positive X gravity, maps to 90.
        ORIENTATION_MAP.append(0, 90);
        ORIENTATION_MAP.append(1, 0);
        ORIENTATION_MAP.append(2, 270);
        ORIENTATION_MAP.append(3, 180);
    }

    /**
     * Torch state chosen by the flash button; it is applied to the preview only when a shot is
     * taken, and to the still request inside takePicture.
     */
    public boolean flashOn = false;

    /**
     * Set to 2 by a tap-to-focus, which makes updateAutoFocus choose CONTROL_AF_MODE_AUTO instead
     * of continuous-picture focus.
     */
    public int captureState = 1;
    /**
     * 0 is the single-shot crop flow and 1 is the multi-shot flow that collects up to three
     * photos; the capture callbacks and the image listener branch on this value.
     */
    public int photoMode = 0;
    /**
     * Latest gravity components, public so the sensor listener object can write them; takePicture
     * and the image callback compare their absolute values to decide the orientation.
     */
    public float gravityY = 0;
    public float gravityX = 0;
    /**
     * Saved photo paths in multi-shot mode, in capture order. Index i is shown in
     * thumbnails.get(i), so the list is capped at three by the shutter handler.
     */
    public ArrayList<String> photoPaths = new ArrayList<>();

    /**
     * Kept as a field so onDestroy can unregister the same instance that initData registered.
     */
    public BroadcastReceiver deleteReceiver;
    /**
     * pht1, pht2 and pht3 in that order, filled in initViews; the slot index equals the photoPaths
     * index.
     */
    public List<ImageView> thumbnails = new ArrayList<>();
    public BaseActivity selfActivity;

    /**
     * Starts the screen with no extras; everything it needs is set up in initViews and initData.
     */
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, CameraActivity.class));
    }

    /**
     * Registers the receiver that removes one multi-shot photo by position; it stays registered
     * until onDestroy.
     */
    @Override
    public void initData() {
        deleteReceiver = new DeletePhotoReceiver();
        IntentFilter deleteFilter = new IntentFilter();
        deleteFilter.addAction("com.milevio.norberen.DELETE_PHOTO");
        // The three-argument overload with RECEIVER_NOT_EXPORTED exists from API 33, and it limits
        // delivery to broadcasts that this app's own uid is allowed to send.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(deleteReceiver, deleteFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(deleteReceiver, deleteFilter);
        }
    }

    @Override
    public void initListeners() {
        // The shutter, mode labels, flash, cancel, gallery and the three thumbnails all share
        // onClick, which dispatches on the view id.
        binding.captureButton.setOnClickListener(this);
        binding.phtSelect.setOnClickListener(this);
        binding.singleText.setOnClickListener(this);
        binding.manyText.setOnClickListener(this);
        binding.toGetText.setOnClickListener(this);
        binding.flashLayout.setOnClickListener(this);
        binding.cancelBtn.setOnClickListener(this);
        binding.pht1.setOnClickListener(this);
        binding.pht2.setOnClickListener(this);
        binding.pht3.setOnClickListener(this);
    }

    public SensorManager sensorManager;
    public Sensor gravitySensor;
    public SensorEventListener sensorListener;
    public CameraDevice.StateCallback stateCallback;
    public String cameraId;
    /**
     * Largest JPEG size as ranked by PreviewSizeComparator; setupImageReader does nothing while
     * this is null.
     */
    public Size captureSize;
    public ActivityCameraBinding binding;
    /**
     * Shared preview builder; setFlashMode, onPause and cancelAutoFocus mutate it, and
     * createPreviewSession replaces it, so those edits only last until the next session.
     */
    public CaptureRequest.Builder previewRequestBuilder;
    /**
     * Built once in onConfigured; cancelAutoFocus restores this snapshot as the repeating request,
     * not the builder's current state.
     */
    public CaptureRequest previewRequest;
    public Size previewSize;
    /**
     * A new Surface is made on every createPreviewSession call, and the tap-to-focus and
     * updateAutoFocus requests target it.
     */
    public Surface previewSurface;
    public CameraDevice cameraDevice;
    public HandlerThread cameraThread;
    /**
     * Looper of cameraThread; camera opening, session and capture callbacks, and image saving all
     * run on it in order.
     */
    public Handler backgroundHandler;
    public CameraCaptureSession captureSession;
    public ImageReader imageReader;
    /**
     * Path of the JPEG being written. The image listener sets it before the write is posted, and
     * onActivityResult clears it after handing it to OCR.
     */
    public String lastPhotoPath;
    /**
     * Path chosen for the cropped output, passed to OCR with the original path.
     */
    public String cropOutputPath;

    /**
     * 拍照
     */
    public final void takePicture() {
        // Picks an orientation index from gravity: when |gravityX| is larger, negative X gives 2
        // and positive gives 0, otherwise negative Y gives 3 and positive gives 1. For example
        // gravityX = -6 and gravityY = 2 gives 2, and ORIENTATION_MAP turns that into 270 degrees.
        try {
            //构建事件
            CaptureRequest.Builder captureBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            int saveImageDegrees;
            if (Math.abs(gravityX) > Math.abs(gravityY)) {
                saveImageDegrees = gravityX < 0 ? 2 : 0;
            } else {
                saveImageDegrees = gravityY < 0 ? 3 : 1;
            }
            //获取屏幕方向
            //拍照
            captureBuilder.addTarget(imageReader.getSurface());
            // Targets only the ImageReader surface, so the still is delivered to onImageAvailable
            // and not to the preview.
            captureBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO);

            if (flashOn) {
                // The still request is built from TEMPLATE_STILL_CAPTURE, so the torch has to be
                // set here as well as on the preview.
                captureBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
            }

            // Orientation
            captureBuilder.set(CaptureRequest.JPEG_ORIENTATION, ORIENTATION_MAP.get(saveImageDegrees));
            //拍照回调
            CameraCaptureSession.CaptureCallback captureCallback = new CameraCaptureSession.CaptureCallback() {

                @Override
                public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
                    // The shutter was disabled in onClick; it is re-enabled here on the UI thread
                    // because this callback runs on backgroundHandler.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.captureButton.setEnabled(true);
                        }
                    });
                    try {
                        // In single-shot mode the preview stops once the still is done, so the
                        // frame holds while the crop flow starts; a cancelled crop rebuilds the
                        // session in onActivityResult.
                        if (photoMode == 0) {
                            captureSession.stopRepeating();
                        }
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCaptureStarted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, long timestamp, long frameNumber) {
                    super.onCaptureStarted(session, request, timestamp, frameNumber);
                }
            };
            // The callback is delivered on backgroundHandler; the JPEG itself arrives separately
            // through the ImageReader listener.
            captureSession.capture(captureBuilder.build(), captureCallback, backgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
            // When the capture cannot be submitted, no completion callback will run, so the
            // shutter is re-enabled here to avoid leaving it disabled.
            binding.captureButton.setEnabled(true);
        } catch (IllegalStateException e) {
            e.printStackTrace();
            binding.captureButton.setEnabled(true);
        }
    }

    /**
     * 设置闪光灯模式
     * true为常亮
     * false为关闭
     */
    public final void setFlashMode(boolean on) {
        // Writes the flash mode into the shared preview builder and replaces the repeating
        // request, so the change shows on the live preview at once. Both branches differ only in
        // FLASH_MODE_TORCH versus FLASH_MODE_OFF.
        if (on) {
            try {
                previewRequestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
                captureSession.setRepeatingRequest(previewRequestBuilder.build(), null, null);
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        } else {
            try {
                previewRequestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
                captureSession.setRepeatingRequest(previewRequestBuilder.build(), null, null);
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Inflates the layout, starts the camera thread, waits for the preview texture, picks the
     * camera and sizes, then opens the device; it also selects the orientation sensor and installs
     * tap-to-focus. backgroundHandler must exist before openCamera and the ImageReader listener,
     * which is why the thread starts first.
     */
    @Override
    public void initViews() {
        selfActivity = this;
        binding = ActivityCameraBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
// 摄像头打开监听
        stateCallback = new CameraDevice.StateCallback() {
            @Override
            public void onOpened(@NonNull CameraDevice camera) {
                // The device is only known from here, so the preview session can only be created
                // after opening succeeds.
                cameraDevice = camera;
                createPreviewSession();

            }

            @Override
            public void onDisconnected(@NonNull CameraDevice camera) {
                // Closing and clearing the field makes the touch handler skip its focus request,
                // since that handler checks cameraDevice for null.
                camera.close();
                cameraDevice = null;
            }

            @Override
            public void onError(@NonNull CameraDevice camera, int error) {
                camera.close();
                cameraDevice = null;
            }


        };
        // 启动相机预览线程
        cameraThread = new HandlerThread("CameraThread");
        cameraThread.start();
        // Every camera and image callback is posted to this looper, keeping them off the UI thread
        // and in order with each other.
        backgroundHandler = new Handler(cameraThread.getLooper());
        // 等待SurfaceTexture创建完成
        if (!binding.cameraPreview.isAvailable()) {
            binding.cameraPreview.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    CameraManager cameraManager = (CameraManager) getSystemService(CAMERA_SERVICE);
                    try {
                        //获取可用相机设备列表
                        for (String camera_id : cameraManager.getCameraIdList()) {
                            // Front-facing lenses are skipped, and the loop breaks on the first
                            // other camera, so later rear or external cameras are never
                            // considered.
                            CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(camera_id);
                            //前置摄像头
                            if (characteristics.get(CameraCharacteristics.LENS_FACING) != null && characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT) {
                                continue;
                            }
                            //获取StreamConfigurationMap，它是管理摄像头支持的所有输出格式和尺寸
                            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                            // 获取相机支持的最大拍照尺寸
                            previewSize = chooseOptimalSize(map.getOutputSizes(SurfaceTexture.class), width, height);
                            // captureSize must be set before setupImageReader below, because that
                            // method returns without creating a reader when it is null.
                            captureSize = Collections.max(Arrays.asList(map.getOutputSizes(ImageFormat.JPEG)), new PreviewSizeComparator(CameraActivity.this));
                            ViewGroup.LayoutParams params = binding.cameraPreview.getLayoutParams();
                            // The view is given the size reported by the texture callback, which
                            // chooseOptimalSize was also given.
                            params.height = height;
                            params.width = width;
                            binding.cameraPreview.setLayoutParams(params);
                            //设置一个ImageReader
                            setupImageReader();
                            cameraId = camera_id;
                            break;
                        }
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                    // 检查相机权限是否被授予
                    CameraManager cameraManager2 = (CameraManager) getSystemService(CAMERA_SERVICE);
                    try {
                        // Without the permission, openCamera is deferred to
                        // onRequestPermissionsResult under request code 100, which reuses the
                        // cameraId stored above.
                        if (ContextCompat.checkSelfPermission(selfActivity, Manifest.permission.CAMERA)
                                != PackageManager.PERMISSION_GRANTED) {
                            // 请求相机权限
                            ActivityCompat.requestPermissions(selfActivity, new String[]{Manifest.permission.CAMERA}, 100);
                        } else {
                            cameraManager2.openCamera(cameraId, stateCallback, backgroundHandler);
                        }
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                    //ignore
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    return false;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                }
            });
        } else {
            // The texture already exists here, so the session is built at once without going
            // through camera selection and openCamera.
            createPreviewSession();
        }
        // Runs CameraLayoutRunnable on its own thread, apart from the camera and UI threads.
        Thread thread = new Thread(new CameraLayoutRunnable(this));
        thread.start();
        // 获取传感器管理器
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // 获取重力传感器
        gravitySensor = null;
        // Looks for a gravity sensor whose vendor string and version 3 both match; the last such
        // sensor in the list wins. If a gravity sensor exists but none matches, gravitySensor
        // stays null and the accelerometer is used below.
        if (sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY) != null) {
            List<Sensor> gravityList = sensorManager.getSensorList(Sensor.TYPE_GRAVITY);
            for (int i = 0; i < gravityList.size(); i++) {
                if (gravityList.get(i).getVendor().contains("Google LLC") &&
                        gravityList.get(i).getVersion() == 3) {
                    gravitySensor = gravityList.get(i);
                }
            }
        }
        if (gravitySensor == null && sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null) {
            gravitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
        // 创建传感器事件监听器
        sensorListener = new CameraSensorListener(this);
        // 注册监听器
        sensorManager.registerListener(sensorListener, gravitySensor, SensorManager.SENSOR_DELAY_UI);
        // Slot order matches photoPaths indexes, which the image callback, the delete receiver and
        // the result handler rely on.
        thumbnails.add(binding.pht1);
        thumbnails.add(binding.pht2);
        thumbnails.add(binding.pht3);
        binding.cameraPreview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int actionMasked = MotionEventCompat.getActionMasked(event);
                float density = getResources().getDisplayMetrics().density;
                // Only ACTION_DOWN is handled; moves and lifts do nothing.
                if (actionMasked == MotionEvent.ACTION_DOWN) {
                    int x = (int) event.getX();
                    int y = (int) event.getY();
                    // Touches in the 130 dp band above ScreenMetrics.screenHeight do not move the focus
                    // indicator. The focus request below is still sent for them.
                    if (y > ScreenMetrics.screenHeight - DensityUtil.dpToPx(selfActivity, 130)) {
                        //点击位置位于底部相机控制栏
                    } else {
                        binding.focusView.setVisibility(View.VISIBLE);
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.focusView.getLayoutParams();
                        // Centres the focus ring on the touch point; a tap at x = 540 with a 120
                        // px wide ring gives a left margin of 480.
                        layoutParams.leftMargin = (int) (x - binding.focusView.getWidth() / 2);
                        layoutParams.topMargin = (int) (y - binding.focusView.getHeight() / 2);
                        binding.focusView.setLayoutParams(layoutParams);
                        binding.focusView.clearAnimation();
                        // The outer ring grows to 1.2 and the inner ring shrinks to 0.7 around
                        // their centres over 700 ms; fillAfter keeps the end scale until the next
                        // tap clears it.
                        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        scaleAnimation.setDuration(700);
                        scaleAnimation.setFillAfter(true);
                        binding.focusView.setAnimation(scaleAnimation);
                        // 创建缩放动画, 从 fromX 到 toX
                        Animation animation = new ScaleAnimation(1f, 0.7f, 1f, 0.7f,
                                Animation.RELATIVE_TO_SELF, 0.5f,
                                Animation.RELATIVE_TO_SELF, 0.5f);
                        animation.setDuration(700);
                        // 将动画状态持久化，动画结束后不重置控件状态
                        animation.setFillAfter(true);
                        binding.focusMinView.clearAnimation();
                        // 启动动画
                        binding.focusMinView.startAnimation(animation);
                    }
                    if (cameraDevice != null) {
                        try {
                            // Sends one capture with AF_TRIGGER_START in AUTO focus mode, then
                            // updateAutoFocus makes AUTO mode the repeating request so the lens
                            // keeps that focus instead of going back to continuous.
                            CaptureRequest.Builder requestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                            requestBuilder.addTarget(previewSurface);
                            requestBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);
                            // Must be set before updateAutoFocus, which reads it to pick AUTO
                            // mode.
                            captureState = 2;
                            requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO);
                            requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_START);
                            captureSession.capture(requestBuilder.build(), null, backgroundHandler);
                            updateAutoFocus();
                        } catch (CameraAccessException ignore) {

                        }
                    }
                }
                // Returning false leaves the event unconsumed by this listener.
                return false;
            }
        });
    }

    /**
     * 根据设置的相机配置，创建会话
     */
    public final void createPreviewSession() {


        // 获取SurfaceTexture
        SurfaceTexture surfaceTexture = binding.cameraPreview.getSurfaceTexture();
        // The texture buffer takes the chosen camera preview size, so the camera renders at that
        // size whatever the view's own size.
        surfaceTexture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
        previewSurface = new Surface(surfaceTexture);
        // 获取SurfaceTexture的Surface
        Surface surfaceForPreview = previewSurface;

        try {
            // 创建预览请求
            previewRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            // 设置预览请求的Surface
            previewRequestBuilder.addTarget(surfaceForPreview);
            // Covers the case where no reader exists yet; when captureSize is still null,
            // setupImageReader leaves imageReader unset.
            if (imageReader == null) {
                setupImageReader();
            }
            Surface imageSurface = imageReader.getSurface();
            // 创建相机会话
            cameraDevice.createCaptureSession(Arrays.asList(surfaceForPreview, imageSurface), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    try {
                        // 建立会话
                        previewRequest = previewRequestBuilder.build();
                        // captureSession is only set once configuration succeeds, which is why
                        // takePicture, setFlashMode and cancelAutoFocus depend on this callback
                        // having run.
                        captureSession = session;
                        session.setRepeatingRequest(previewRequest, null, backgroundHandler);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                    // 配置失败处理
                }
            }, backgroundHandler);


        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据TextureView的size，获取最合适的previewSize，这里选取面积最小的合适尺寸
     *
     * @param sizes           相机设备提供的可用尺寸
     * @param previewViewWith 预览视图的宽度
     * @param height          预览视图的高度
     * @return 最合适的previewSize
     */
    public final Size chooseOptimalSize(Size[] sizes, int previewViewWith, int height) {
        // 将可用尺寸列表转换为可筛选的ArrayList
        ArrayList<Size> sizeArrayList = new ArrayList<Size>();
        // 遍历可用尺寸列表
        for (Size option : sizes) {
            // 如果预览视图宽度大于高度 尺寸方向与屏幕方向一致
            if (previewViewWith > height) {
                // 判断当前尺寸的宽度和高度是否都大于预览视图的宽度和高度
                if (option.getWidth() > previewViewWith && option.getHeight() > height) {
                    // 将符合条件的尺寸添加到尺寸列表中
                    sizeArrayList.add(option);
                }
                // 如果预览视图的宽度小于等于高度 预览方向与屏幕相反 则判断 参数width和height相反即可
            } else {
                // For a portrait view (width at or below height), camera sizes are landscape, so
                // width is compared to the view height and height to the view width. A 1080 x 2000
                // view accepts 2592 x 1944 and 4032 x 3024 but not 1920 x 1080, and the
                // smaller-area 2592 x 1944 is returned.
                if (option.getWidth() > height && option.getHeight() > previewViewWith) {

                    sizeArrayList.add(option);
                }
            }
        }
        // 如果尺寸列表中有元素
        if (sizeArrayList.size() > 0) {
            // 使用Collections.min方法，传入比较器比较尺寸
            return Collections.min(sizeArrayList, new Comparator<Size>() {
                // Orders by area, width times height, and keeps only the sign so the comparator
                // result fits in an int.
                public int compare(Size lhs, Size rhs) {
                    // 比较两个尺寸的区域大小
                    return Long.signum(lhs.getWidth() * lhs.getHeight() - rhs.getWidth() * rhs.getHeight());
                }
            });
        } else {
            // 如果没有找到符合条件的尺寸，返回第一个可用尺寸
            return sizes[0];
        }

    }
    /**
     * 设置ImageReader实例
     */
    public final void setupImageReader() {
        //2代表ImageReader中最多可以获取两帧图像流
        if (captureSize == null) {
            // Without a capture size no reader is built, and imageReader keeps its previous value,
            // which may be null or an instance already closed by the caller.
            return;
        }
        // JPEG at the full capture size, holding at most two images at once; each image is closed
        // right after its bytes are copied to free a slot.
        imageReader = ImageReader.newInstance(captureSize.getWidth(), captureSize.getHeight(), ImageFormat.JPEG, 2);
        imageReader.setOnImageAvailableListener(new ImageReader.OnImageAvailableListener() {

            @Override
            public void onImageAvailable(ImageReader reader) {
                // Runs on backgroundHandler. The file name is chosen here before the bytes are
                // copied, so lastPhotoPath already points at the new file when the write task
                // runs.
                final Image image = reader.acquireNextImage();
                File tempFile = new File(FileCacheUtil.cacheDirPath + File.separator + "temp");
                if (!tempFile.exists()) {
                    tempFile.mkdirs();
                }
                try {
                    String dir = tempFile.getCanonicalPath();
                    // Names have millisecond resolution, so two captures in the same second get
                    // distinct paths.
                    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS").format(new Date());
                    lastPhotoPath = dir + "/IMG_" + timeStamp + ".jpeg";
                } catch (IOException e) {
                    // A failure to resolve the cache directory is rethrown unchecked, so nothing
                    // is saved for this image.
                    throw new RuntimeException(e);
                }
                backgroundHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Plane 0 of a JPEG image holds the whole encoded file; the bytes are
                        // copied before close because the buffer is not valid afterwards.
                        ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                        byte[] bytes = new byte[buffer.remaining()];
                        buffer.get(bytes);
                        image.close();
                        FileOutputStream outputStream = null;
                        if (photoMode == 1) {
                            // Thumbnails are only built while fewer than three photos are stored,
                            // matching the three slots.
                            if (photoPaths.size() < 3) {
                                int saveImageDegrees;
                                // Rotation for the thumbnail bitmap uses the same gravity test as
                                // takePicture, but in degrees: positive X gives 90, negative X
                                // gives 270, negative Y gives 180 and positive Y gives 0.
                                if (Math.abs(gravityX) > Math.abs(gravityY)) {
                                    saveImageDegrees = gravityX < 0 ? 270 : 90;
                                } else {
                                    saveImageDegrees = gravityY < 0 ? 180 : 0;
                                }
                                Bitmap thumbnailBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                                Matrix matrix = new Matrix();
                                matrix.postRotate(saveImageDegrees);
                                Bitmap bitmap = Bitmap.createBitmap(thumbnailBitmap, 0, 0, thumbnailBitmap.getWidth(), thumbnailBitmap.getHeight(), matrix, true);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // In multi-shot mode the reader and session are rebuilt
                                        // after each shot, so the preview keeps running for the
                                        // next photo.
                                        if (photoMode == 1) {
                                            cancelAutoFocus();
                                            imageReader.close();
                                            setupImageReader();
                                            createPreviewSession();
                                        }
                                        // The new bitmap goes into the slot indexed by the current
                                        // count, before the path is added; with one stored photo
                                        // it fills pht2, and the list then grows to two.
                                        thumbnails.get(photoPaths.size()).setImageBitmap(bitmap);
                                        // Full opacity on the recognise label marks that at least
                                        // one photo is ready; it starts at 0.5 when multi-shot
                                        // mode is chosen.
                                        binding.toGetText.setAlpha(1);
                                    }
                                });
                            }
                        }
                        try {
                            //创建文件
                            //写入字节数组
                            outputStream = new FileOutputStream(lastPhotoPath);
                            outputStream.write(bytes, 0, bytes.length);
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            // The crop or list update only runs when the stream was opened, so a
                            // failed open skips both.
                            if (null != outputStream) {
                                try {
                                    outputStream.close();
                                    // Single-photo mode hands the saved file to an external crop
                                    // activity. The torch used for the shot is turned off first.
                                    // The FileProvider URIs need the read and write grants set
                                    // below, and the cropped result goes to a separate file beside
                                    // the photo.
                                    if (photoMode == 0) {
                                        // Turns the torch off on the still-running preview, so it
                                        // is not left lit while the crop screen is shown.
                                        setFlashMode(false);
                                        //获取当前时间
                                        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                                        Uri screenshotsUri = FileProvider.getUriForFile(selfActivity, "com.milevio.norberen.fileprovider", new File(lastPhotoPath));
                                        Intent cropIntent = new Intent("com.android.camera.action.CROP");
                                        cropIntent.setDataAndType(screenshotsUri, "image/*");
                                        cropIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                        // 设置裁剪
                                        cropIntent.putExtra("crop", "true");
                                        // 裁剪不返回数据
                                        cropIntent.putExtra("return-data", false);
                                        // The crop output sits next to the photo with a
                                        // second-resolution name, and its canonical path is kept
                                        // for the OCR screen.
                                        File saveFile = new File(new File(lastPhotoPath).getParentFile(), "IMG_CROP_" + timeStamp + ".jpeg");
                                        cropOutputPath = saveFile.getCanonicalPath();
                                        Uri uri = Uri.fromFile(saveFile);
                                        // 裁剪后的输出图片uri
                                        Uri outUri = FileProvider.getUriForFile(selfActivity, "com.milevio.norberen.fileprovider", saveFile);
                                        // The output URI is placed in ClipData as well as
                                        // EXTRA_OUTPUT so the grant flags set above also cover it.
                                        cropIntent.setClipData(ClipData.newRawUri("output", outUri));
                                        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
                                        startActivityForResult(cropIntent, 101);
                                    } else {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The path is added on the UI thread, after the
                                                // thumbnail task posted earlier, keeping photoPaths
                                                // in step with the slot that was just filled.
                                                photoPaths.add(lastPhotoPath);
                                            }
                                        });
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
            }

        }, backgroundHandler);
    }

    /**
     * 自动创建或更新监听回调
     *
     * @return true则表示创建或更新成功，反之失败
     */
    public final boolean updateAutoFocus() {
        //创建setRepeatingRequest专用请求
        try {
            // Replaces the repeating preview request with one in AUTO focus mode after a tap
            // (captureState 2) or continuous-picture focus otherwise. It returns false only on
            // CameraAccessException.
            CaptureRequest.Builder imageCaptureRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            imageCaptureRequestBuilder.addTarget(previewSurface);
            imageCaptureRequestBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);
            imageCaptureRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, captureState == 2 ? CaptureRequest.CONTROL_AF_MODE_AUTO : CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            captureSession.setRepeatingRequest(imageCaptureRequestBuilder.build(), null, backgroundHandler);
            return true;
        } catch (CameraAccessException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Request 101 is the crop result, 102 the gallery picker, 103 a thumbnail preview and 104 the
     * multi-photo OCR screen. RESULT_OK from 102, 103 or 104 closes this screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 101: {
                if (resultCode == Activity.RESULT_OK) {
                    // A successful crop with the photo path still known opens OcrSingleActivity
                    // with both paths under the same request code 101, so its result also lands in
                    // this case.
                    String currentPath = lastPhotoPath;
                    if (currentPath == null || data == null) {
                        finish();
                        break;
                    }
                    Intent ocrIntent = new Intent(selfActivity, OcrSingleActivity.class);
                    ocrIntent.putExtra("file_path", currentPath);
                    ocrIntent.putExtra("crop_file_path", cropOutputPath);
                    selfActivity.startActivityForResult(ocrIntent, requestCode);
                    // Cleared so a second RESULT_OK under 101, for example from the OCR screen,
                    // finds no path and finishes the activity.
                    lastPhotoPath = null;
                } else {
                    // When the crop was cancelled, the reader and session are rebuilt because
                    // single-shot capture stopped the repeating preview.
                    cancelAutoFocus();
                    //重新打开相机
                    if (imageReader != null) {
                        // 释放相机资源
                        imageReader.close();
                    }
                    setupImageReader();
                    createPreviewSession();
                }

                break;
            }
            case 102:
            case 103: {
                if (resultCode == Activity.RESULT_OK) {
                    finish();
                    break;
                }
                if (data != null && data.getStringArrayListExtra("pht_paths") != null) {
                    // The returned list replaces photoPaths, and Glide reloads the slots that have
                    // a path.
                    photoPaths = data.getStringArrayListExtra("pht_paths");
                    for (int i = 0; i < thumbnails.size(); i++) {
                        if (photoPaths.size() > i) {
                            Glide.with(selfActivity).load(photoPaths.get(i)).into(thumbnails.get(i));
                        }
                    }
                }
                // The camera is rebuilt the same way as after a cancelled crop, so the preview
                // runs again on return.
                cancelAutoFocus();
                //重新打开相机
                if (imageReader != null) {
                    // 释放相机资源
                    imageReader.close();
                }
                setupImageReader();
                createPreviewSession();
                break;
            }
            case 104: {
                if (resultCode == Activity.RESULT_OK) {
                    finish();
                    break;
                }
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id for the controls wired in initListeners.
        switch (v.getId()) {
            case R.id.many_text: {
                if (photoMode != 1) {
                    photoMode = 1;
                    // The control bar slides left by 19 dp (10 dp on large screens) plus half the
                    // widths of both labels. The single_text case uses the same offset in reverse.
                    ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(binding.controlBar, "translationX", 0, -DensityUtil.dpToPx(selfActivity, !NoteApplication.isLargeScreen() ? 19 : 10) - binding.manyText.getWidth() / 2 - binding.singleText.getWidth() / 2);
                    translationXAnimator.setDuration(100);
                    translationXAnimator.start();
                    binding.singleText.setTextColor(Color.parseColor("#FFFFFF"));//ffffff
                    binding.manyText.setTextColor(Color.parseColor("#53A2FF"));
                    binding.toGetText.setVisibility(View.VISIBLE);
                    // Half opacity marks that no photo is ready yet for recognition.
                    binding.toGetText.setAlpha(0.5f);
                }
                break;
            }
            case R.id.single_text: {
                if (photoMode != 0) {
                    photoMode = 0;
                    ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(binding.controlBar, "translationX", -DensityUtil.dpToPx(selfActivity, !NoteApplication.isLargeScreen() ? 19 : 10) - binding.manyText.getWidth() / 2 - binding.singleText.getWidth() / 2, 0);
                    translationXAnimator.setDuration(100);
                    translationXAnimator.start();
                    binding.singleText.setTextColor(Color.parseColor("#53A2FF"));//ffffff
                    binding.manyText.setTextColor(Color.parseColor("#FFFFFF"));
                    binding.toGetText.setVisibility(View.GONE);
                }
                // Leaving multi-shot mode, or tapping single again, always drops collected photos
                // and resets all three slots to the placeholder.
                photoPaths.clear();
                binding.toGetText.setAlpha(0.5f);
                binding.pht1.setImageResource(R.drawable.thumbnail_bg);
                binding.pht2.setImageResource(R.drawable.thumbnail_bg);
                binding.pht3.setImageResource(R.drawable.thumbnail_bg);
                break;
            }
            case R.id.cancel_btn:
                finish();
                break;
            case R.id.photoButton:
                // Three is the number of thumbnail slots, so a fourth shot is refused with a
                // toast.
                if (photoMode == 1 && photoPaths.size() >= 3) {
                    showToast(getString(R.string.text_max));
                    break;
                }
                //禁用快门按钮
                binding.captureButton.setEnabled(false);
                if (flashOn) {
                    // With flash on, the torch is turned on in the preview first and the capture
                    // is handed to FlashCaptureTask on a separate thread instead of calling
                    // takePicture here.
                    setFlashMode(true);
                    new Thread(new FlashCaptureTask(this)).start();
                } else {
                    takePicture();
                }
                break;
            case R.id.flash_layout: {
                // Only toggles the state and icon; the torch itself is applied when the shutter is
                // pressed.
                if (flashOn) {
                    flashOn = false;
                    binding.flashBtn.setBackgroundResource(R.drawable.camera_flash_off_shape);
                } else {
                    flashOn = true;
                    binding.flashBtn.setBackgroundResource(R.drawable.camera_flash_on_shape);
                }

                break;
            }
            case R.id.to_get_text:
                if (photoPaths.size() > 0) {
                    // Sends all collected paths with request 104; an empty list does nothing.
                    OcrPhotoPreActivity.startOcr(selfActivity, photoPaths, 104);
                }
                break;
            case R.id.pht_select: {
                // Permission request code 0 is answered in onRequestPermissionsResult, which opens
                // the same picker under 102.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
                    break;
                }
                selfActivity.startActivityForResult(new Intent(selfActivity, PhotoSelectActivity.class), 102);
                break;
            }
            case R.id.pht_3:
                // Each thumbnail opens the preview at its own index (0, 1 or 2) only when a photo
                // exists there.
                if (photoPaths.size() > 2) {
                    OcrPhotoPreActivity.launch(selfActivity, photoPaths, 103, 2);
                }
                break;
            case R.id.pht_2:
                if (photoPaths.size() > 1) {
                    OcrPhotoPreActivity.launch(selfActivity, photoPaths, 103, 1);
                }
                break;
            case R.id.pht_1:
                if (photoPaths.size() > 0) {
                    OcrPhotoPreActivity.launch(selfActivity, photoPaths, 103, 0);
                }
                break;
            default:
        }
    }

    /**
     * Full-screen and no-title are applied before super.onCreate; requestWindowFeature only works
     * when called before any content view is added.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

    }

    /**
     * Releases in order: receiver, session, device, reader, then the camera thread and the sensor
     * listener. Session and device are closed before the reader so no capture is still writing
     * into its surface.
     */
    @Override
    public void onDestroy() {
        // 注销广播接收器
        unregisterReceiver(deleteReceiver);
        super.onDestroy();
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
        if (cameraThread != null) {
            // quitSafely lets messages already queued, such as a pending file write, finish before
            // the looper stops.
            cameraThread.quitSafely();
        }
        // 取消注册监听器
        sensorManager.unregisterListener(sensorListener, gravitySensor);

    }

    /**
     * When a session exists, the repeating preview switches to AUTO focus mode while paused;
     * runtime exceptions from a session that is already closing are caught and printed.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {

            if (previewRequestBuilder != null && captureSession != null && backgroundHandler != null) {
                // 切换为自动对焦模式
                previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO);
                captureSession.setRepeatingRequest(previewRequestBuilder.build(), null, backgroundHandler);
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 0:
                // Code 0 is the storage permission for the gallery picker; one granted result
                // opens it directly.
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    selfActivity.startActivityForResult(new Intent(selfActivity, PhotoSelectActivity.class), 102);
                } else {
                    showToast(getString(R.string.text_no_permission));
                }
                break;
            case 100:// 检查权限是否被授予
                // Code 100 is the camera permission requested from the texture callback; on a
                // grant the camera is opened with the cameraId chosen there.
                if (grantResults.length == 0 || !(grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    return;
                }
                // 权限已被授予，现在可以安全地访问相机
                CameraManager cameraManager = (CameraManager) getSystemService(CAMERA_SERVICE);
                try {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    cameraManager.openCamera(cameraId, stateCallback, backgroundHandler);
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * On return, a session that still exists has any autofocus trigger cancelled;
     * IllegalStateException from a closed session is caught and printed.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (captureSession != null) {
            try {
                cancelAutoFocus();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 取消自动对焦
     */
    public final void cancelAutoFocus() {

        // Sends one capture with the CANCEL trigger, then sets the builder back to IDLE so later
        // builds from it do not cancel again. Finally it restores previewRequest, the request
        // built when the session was configured, as the repeating request.
        if (previewRequestBuilder != null && captureSession != null) {
            try {
                previewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_CANCEL);
                captureSession.capture(previewRequestBuilder.build(), null, backgroundHandler);
                previewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_IDLE);
                captureSession.setRepeatingRequest(previewRequest, null, backgroundHandler);
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 删除图片的广播
     */
    public class DeletePhotoReceiver extends BroadcastReceiver {
        /**
         * Removes the photo at delPosition and redraws every slot, decoding each remaining path
         * into its slot. Deleting index 0 of three moves photos 1 and 2 into slots 0 and 1 and
         * puts the placeholder in slot 2.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                int deletePosition = intent.getIntExtra("delPosition", -1);
                // A missing extra gives -1, and any position outside the list is ignored, so
                // nothing changes.
                if (deletePosition >= 0 && deletePosition < photoPaths.size()) {
                    photoPaths.remove(deletePosition);
                    for (int i = 0; i < thumbnails.size(); i++) {
                        ImageView imageView = thumbnails.get(i);
                        if (i < photoPaths.size()) {
                            Bitmap bitmap = BitmapFactory.decodeFile(photoPaths.get(i));
                            imageView.setImageBitmap(bitmap);
                        } else {
                            imageView.setImageResource(R.drawable.thumbnail_bg);
                        }
                    }
                }

            }

        }
    }
}
