/*
 * Exercises the camera capture path under Robolectric. A home-screen button launches the camera
 * screen, and the shutter saves a JPEG into MediaStore through the shadow content resolver. The
 * returned result then hands the saved URI back to the home activity, which starts the eraser. The
 * other tests drive capture pipeline pieces directly by running TaskRunnable with a numeric kind,
 * a target and a parameter. The shared list got collects in-memory results, errors and pipeline
 * outputs in arrival order, so index-based assertions depend on the order of calls inside each
 * test.
 */
package com.syrifen.onlinebgremover;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Size;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import app.capture.OutputOptions;
import camera.DeferrableSurface;
import capture.*;
import com.callebdev.awesomefilters.activities.takephoto.TakePhotoActivity;
import java.io.ByteArrayOutputStream;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import runner.*;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {
    /**
     * JUnit builds a fresh test instance for each test method, so indexes into this list start at
     * zero in every test.
     */
    List<Object> got = new ArrayList<>();

    /**
     * Work that clicks and futures post to the paused main looper runs only when this is called,
     * so assertions that follow a click need it first.
     */
    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    static boolean logged(String s) { return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith(s)); }

    static void shoot(CameraActivity c) { c.findViewById(R.id.captureButton).performClick(); }

    /**
     * Pre-completes the capture-completion future and routes the in-memory callback into got, so
     * processing can deliver its result at once; s may be null when only the in-memory route is
     * under test.
     */
    RequestCallback cb(SaveCallback s) {
        RequestCallback r = new RequestCallback(new CaptureRequest(Runnable::run, s));
        r.captureCompletion.future.complete(null);
        r.request.inMemoryCallback = got::add;
        return r;
    }

    /**
     * Kind 0 runs the image processor on a request that wraps a CapturedImage holding no image,
     * then idles so posted callbacks fire before the caller asserts.
     */
    void process(OutputOptions o, RequestCallback r) {
        new TaskRunnable(0, new ImageProcessor(), new ProcessingInput(new ProcessingRequest(o, r), new CapturedImage(null))).run();
        idle();
    }

    @Test
    public void shutterPhotoOpensEraser() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        Remover r = Robolectric.buildActivity(Remover.class).setup().get();
        r.binding.firstButton.performClick();
        Intent i = shadowOf(r).getNextStartedActivity();
        var ac = Robolectric.buildActivity(CameraActivity.class, new Intent(i)).create();
        var c = ac.get();
        shoot(c);
        // Before start and resume no capture use case is bound, so this first shutter press leaves
        // imageCapture null and has no visible effect.
        assertNull(c.imageCapture);
        ac.start().resume();
        idle();
        assertNotNull(((PreviewView) c.findViewById(R.id.viewFinder)).request);
        var cr = shadowOf(c.getContentResolver());
        Uri uri = Uri.parse("content://media/external/images/media/1");
        var out = new ByteArrayOutputStream();
        // Registering the stream sends the saved image bytes into memory, so the first written
        // byte can be inspected.
        cr.registerOutputStream(uri, out);
        shoot(c);
        idle();
        var v = cr.getInsertStatements().get(0).getContentValues();
        // The display name is a timestamp: a four-digit field, five dash-separated two-digit
        // fields, then a dash and three digits.
        assertTrue(v.getAsString("_display_name").matches("\\d{4}(-\\d\\d){5}-\\d{3}"));
        assertEquals("image/jpeg", v.getAsString("mime_type"));
        assertEquals("Pictures/CameraX-Image", v.getAsString("relative_path"));
        // JPEG data starts with the byte 0xFF, which reads as -1 as a signed Java byte.
        assertEquals(-1, out.toByteArray()[0]);
        assertTrue(c.isFinishing());
        // -1 is Activity.RESULT_OK.
        assertEquals(-1, shadowOf(c).getResultCode());
        // Feeding the camera's result intent back to the launching activity is what triggers the
        // eraser start checked next.
        shadowOf(r).receiveResult(i, -1, shadowOf(c).getResultIntent());
        i = shadowOf(r).getNextStartedActivity();
        assertTrue(i.getComponent().getClassName().endsWith("StickerEraseActivity"));
        assertEquals(uri.toString(), i.getStringExtra("file_path"));
    }

    @Test
    public void failedCaptureStays() {
        CameraActivity c = Robolectric.buildActivity(CameraActivity.class).setup().get();
        ((ProcessCameraProvider) ProcessCameraProvider.getInstance(c).get()).unbindAll();
        shoot(c);
        idle();
        assertFalse(c.isFinishing());
        assertTrue(logged("Photo capture failed: No image"));
    }

    @Test
    public void takePhotoBindsSized() {
        TakePhotoActivity t = Robolectric.buildActivity(TakePhotoActivity.class).setup().get();
        // Setup is expected to request a 720 by 400 target resolution and bind both capture and
        // preview.
        assertEquals(new Size(720, 400), t.imageCapture.targetResolution);
        assertNotNull(t.imageCapture.camera);
        assertNotNull(((PreviewView) t.binding.previewView).request);
        // A fresh CameraSelection, with nothing configured, makes the kind 16 provider task find
        // no camera; the test expects this to be logged, not thrown.
        t.cameraSelector = new CameraSelection();
        new TaskRunnable(16, ProcessCameraProvider.getInstance(t), t).run();
        assertTrue(logged("cameraProviderRunnableListener: No available camera"));
    }

    @Test
    public void inMemoryAbortAndProcessingFailure() {
        RequestCallback r = cb(null);
        // With no output options processing takes the in-memory route, so the request completes
        // and got gains exactly one item.
        process(null, r);
        assertTrue(r.complete);
        assertEquals(1, got.size());
        r = cb(null);
        // Processing skips an aborted request, so complete stays false and got is left unchanged.
        r.aborted = true;
        process(null, r);
        assertFalse(r.complete);
        // Output options whose fields are all null make the save fail; the error reaches onError
        // and lands at index 1, after the in-memory result from the first call.
        process(new OutputOptions(null, null, null, null), cb(new SaveCallback() {
            public void onError(CaptureException e) { got.add(e); }
            public void onImageSaved(output.OutputResults o) {}
        }));
        assertEquals("Processing failed.", ((Exception) got.get(1)).getMessage());
    }

    @Test
    public void requestBookkeeping() {
        RequestCallback r = cb(null);
        ProcessingRequest p = new ProcessingRequest(null, r);
        CaptureManager m = new CaptureManager(new pipeline.CapturePipeline(new PipelineInput(got::add)));
        // Kind 4 passes the processing request to the pipeline input, whose consumer is got::add.
        new TaskRunnable(4, m, p).run();
        assertSame(p, got.get(0));
        m.requests.add(r);
        // Kind 5 removes the finished callback from the manager's pending requests, which leaves
        // the list empty.
        new TaskRunnable(5, m, r).run();
        assertTrue(m.requests.isEmpty());
        // cb has already set an in-memory callback on this request, and kind 6 is expected to
        // refuse with IllegalStateException.
        assertEquals("One and only one callback is allowed.", assertThrows(IllegalStateException.class, () -> new TaskRunnable(6, r.request, null).run()).getMessage());
    }

    @Test
    public void surfaceTermination() {
        DeferrableSurface s = new DeferrableSurface();
        // The shared used-surface counter starts at 2 so the termination log can show it dropping
        // to 1.
        DeferrableSurface.USED_COUNT.set(2);
        s.terminationFuture.complete(null);
        new TaskRunnable(8, s, "").run();
        assertTrue(logged("Surface terminated[used_surfaces=1"));
        var f = new DeferrableSurface();
        // A cancelled termination future is expected to make kind 8 throw IllegalArgumentException
        // whose message begins with the surface's toString and a closed marker.
        f.terminationFuture.cancel(true);
        assertTrue(assertThrows(IllegalArgumentException.class, () -> new TaskRunnable(8, f, "").run()).getMessage().startsWith("DeferrableSurface " + f + " [closed"));
    }
}
