/*
 * Sets up the photo screen. onCreate inflates the layout, keeps the preview view in a
 * BindingHolder and asks for the process camera provider, which arrives asynchronously. A
 * TaskRunnable of kind 16, holding the future and this activity, is registered to run once the
 * provider is ready. The binding, imageCapture and cameraSelector fields are public so that task
 * can reach them.
 */
package com.callebdev.awesomefilters.activities.takephoto;

import app.camera.ImageCapturer;

import android.os.Bundle;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.android.gms.internal.measurement.j1_2;
import com.syrifen.onlinebgremover.R;

import bindings.BindingHolder;
import capture.CameraSelection;
import futures.ChainedFuture;
import g.j_2;
import runner.TaskRunnable;

/** Shows the camera preview; kind 16 binds it with a 720 by 400 capture once the provider is ready. */
public final class TakePhotoActivity extends j_2 {
    public BindingHolder binding;
    public ImageCapturer imageCapture;
    public CameraSelection cameraSelector = CameraSelection.DEFAULT_BACK_CAMERA;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_photo);
        binding = new BindingHolder();
        // The preview view is stored before the provider listener is added, so it is already set
        // whenever that listener runs.
        binding.previewView = findViewById(R.id.previewView);
        ChainedFuture future = ProcessCameraProvider.getInstance(this);
        future.addListener(new TaskRunnable(16, future, this), j1_2.s(this));
    }
}
