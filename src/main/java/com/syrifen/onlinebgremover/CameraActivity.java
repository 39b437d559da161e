package com.syrifen.onlinebgremover;

import app.click.ClickDispatcher;
import app.camera.ImageCapturer;

import android.os.Bundle;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.fragment.app.S_2;

import com.google.android.gms.internal.measurement.j1_2;

import futures.ChainedFuture;
import g.j_2;
import runner.TaskRunnable;

/**
 * Answers IMAGE_CAPTURE: shows the back camera's preview; the shutter saves a photo to MediaStore
 * and returns its Uri under CLICK_IMAGE. The shutter does nothing until the camera is bound.
 */
public final class CameraActivity extends j_2 {
    public String tag = "CameraActivity";
    public S_2 binding;
    public ImageCapturer imageCapture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        binding = new S_2(findViewById(R.id.viewFinder));
        findViewById(R.id.captureButton).setOnClickListener(new ClickDispatcher(this, 5));
        // Kind 20 binds the preview and the capture once the provider is ready.
        ChainedFuture future = ProcessCameraProvider.getInstance(this);
        future.addListener(new TaskRunnable(20, future, this), j1_2.s(this));
    }
}
