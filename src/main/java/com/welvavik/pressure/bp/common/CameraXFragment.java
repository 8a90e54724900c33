package com.welvavik.pressure.bp.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.welvavik.pressure.bp.ui.common.BaseFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A fragment showing the back camera in {@link #previewView} and handing each analysis frame to
 * {@link #onFrameAvailable(ImageProxy)}. An image picked from the gallery (any activity result carrying
 * a uri) goes to {@link #onImageSelected(Uri)}.
 * <p>
 * A subclass sets {@link #previewView} in onCreateView, and starts the camera once it has the permission.
 */
public abstract class CameraXFragment extends BaseFragment {

    protected PreviewView previewView;

    private final ExecutorService analysisExecutor = Executors.newSingleThreadExecutor();
    private ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    private ProcessCameraProvider cameraProvider;
    private Camera camera;
    private volatile boolean analysisPaused;
    private boolean flashOn;

    /**
     * Asks for the camera provider, so that starting the camera later is quick.
     */
    protected void prepareCamera() {
        if (cameraProviderFuture == null) {
            cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext());
        }
    }

    /**
     * Called when the view is made; subclasses start the camera from here once permitted.
     */
    protected void onStartCamera() {
        prepareCamera();
    }

    /**
     * Binds preview and analysis to this fragment's lifecycle, as soon as the provider is there.
     */
    protected void startCamera() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        prepareCamera();
        final ListenableFuture<ProcessCameraProvider> future = cameraProviderFuture;
        future.addListener(() -> bindCamera(future), ContextCompat.getMainExecutor(context));
    }

    private void bindCamera(ListenableFuture<ProcessCameraProvider> future) {
        if (!isAdded() || previewView == null) {
            return;
        }
        try {
            cameraProvider = future.get();
            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(previewView.getSurfaceProvider());
            ImageAnalysis imageAnalysis = new ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build();
            imageAnalysis.setAnalyzer(analysisExecutor, this::deliverFrame);
            cameraProvider.unbindAll();
            camera = cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageAnalysis);
            flashOn = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void deliverFrame(ImageProxy image) {
        if (analysisPaused) {
            image.close();
            return;
        }
        onFrameAvailable(image);
    }

    protected void stopCamera() {
        if (cameraProvider != null) {
            cameraProvider.unbindAll();
        }
        camera = null;
        flashOn = false;
    }

    /**
     * Frames arriving from now on are dropped until {@link #resumeAnalysis()}.
     */
    protected void pauseAnalysis() {
        analysisPaused = true;
    }

    protected void resumeAnalysis() {
        analysisPaused = false;
    }

    /**
     * Flips the torch and tells whether it is now on.
     */
    protected boolean toggleTorch() {
        if (camera == null || !camera.getCameraInfo().hasFlashUnit()) {
            return false;
        }
        flashOn = !flashOn;
        camera.getCameraControl().enableTorch(flashOn);
        return flashOn;
    }

    protected void closePage() {
        finishActivity();
    }

    /**
     * A camera frame, on the analysis thread. The receiver must close it.
     */
    protected void onFrameAvailable(ImageProxy image) {
        analyzeFrame(image);
    }

    protected void analyzeFrame(ImageProxy image) {
        image.close();
    }

    /**
     * A picked image: it is copied into {@link #getCacheDirPath()} and the copy goes to
     * {@link #onImageUriReady(Uri)}.
     */
    protected void onImageSelected(@NonNull Uri uri) {
        final Context context = getContext();
        if (context == null) {
            return;
        }
        final File file = new File(getCacheDirPath(), String.valueOf(System.currentTimeMillis()));
        analysisExecutor.execute(() -> {
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            ContextCompat.getMainExecutor(context).execute(() -> onImageUriReady(Uri.fromFile(file)));
        });
    }

    protected void onImageUriReady(@NonNull Uri imageUri) {
    }

    @NonNull
    protected String getSaveDirectory() {
        return requireContext().getCacheDir().getAbsolutePath();
    }

    @NonNull
    protected String getCacheDirPath() {
        return getSaveDirectory();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            onImageSelected(data.getData());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        analysisExecutor.shutdown();
    }
}
