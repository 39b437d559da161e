/*
 * Checks single branches of TaskRunnable, which takes a numeric kind, a target and a parameter and
 * performs that kind's action on the target when run. Each test builds its targets by hand, sets
 * their fields directly, runs one or more kinds through r, and then asserts on the targets'
 * fields, futures or recorded callbacks. Several tests chain kinds on shared objects, so the order
 * of the r calls within a test matters.
 */
package runner;

import static camera.CameraState.*;
import static org.junit.Assert.*;
import static org.robolectric.util.ReflectionHelpers.*;
import static streams.StreamState.*;

import android.graphics.*;
import camera.*;
import camera2.*;
import capture.PreviewSurfaceRequest;
import androidx.camera.core.impl.CameraCaptureResult;
import components.*;
import concurrent.Completer;
import failures.CaptureFailure;
import futures.*;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import streams.*;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    static void r(int k, Object t, Object p) {
        // run() is called directly, so the task completes on the test thread before r returns.
        new TaskRunnable(k, t, p).run();
    }
    @Test
    public void listTimeout() {
        var c = new Completer();
        // A list holding a future that never completes is expected to make kind 9 cancel the list
        // and fail the completer with a TimeoutException that names the 5000 limit.
        var f = new ListFuture(List.of(new CompletableFuture<>()));
        r(9, f, c);
        var e = c.future.handle((x, t) -> t).getNow(null);
        assertTrue(f.isCancelled() && e instanceof TimeoutException);
        assertEquals("Cannot complete surfaceList within 5000", e.getMessage());
        // An already-completed list neither cancels the list nor completes the completer.
        f = new ListFuture(List.of(CompletableFuture.completedFuture(1)));
        r(9, f, c = new Completer());
        assertFalse(f.isCancelled() || c.future.isDone());
    }
    @Test
    public void streamFlow() {
        var cc = new CameraControlImpl(Runnable::run);
        var si = new SurfaceImplementation();
        var o = new StreamStateObserver(new CameraInfoImpl(cc), si);
        var w = new ObserverWrapper(o);
        var cs = cc.captureCallbacks;
        // Wraps each camera state in a state value and feeds it to the observer wrapper.
        java.util.function.Consumer<CameraState> on = s -> w.onChanged(new CameraStateValue(s));
        o.state = STREAMING;
        // While the wrapper is inactive the OPEN state is ignored, so no stream starts.
        w.active.set(false);
        on.accept(OPEN);
        assertFalse(o.streamStarted);
        w.active.set(true);
        on.accept(OPENING);
        var f = o.flowFuture;
        // PENDING_OPEN resets the state to IDLE but keeps the same flow future and its one
        // registered capture callback.
        on.accept(PENDING_OPEN);
        assertTrue(o.state == IDLE && f == o.flowFuture && cs.callbacks.size() == 1);
        // CLOSING cancels the pending flow, clears the reference and unregisters the capture
        // callback executor.
        on.accept(CLOSING);
        assertTrue(f.isCancelled() && o.flowFuture == null && cs.callbackExecutors.isEmpty());
        on.accept(OPEN);
        f = o.flowFuture;
        // The flow finishes only after both a completed capture and a surface-texture update; the
        // state then becomes STREAMING and the flow reference is cleared.
        cs.callbacks.iterator().next().onCaptureCompleted(new CameraCaptureResult());
        si.onSurfaceTextureUpdated();
        assertTrue(o.state == STREAMING && f.isDone() && o.flowFuture == null);
        // RELEASED returns the observer to IDLE and clears streamStarted.
        on.accept(RELEASED);
        assertTrue(o.state == IDLE && !o.streamStarted);
        on.accept(OPEN);
        cs.callbacks.iterator().next().onCaptureCompleted(new CameraCaptureResult());
        // CLOSED arriving after the capture but before the texture update keeps the state at IDLE.
        on.accept(CLOSED);
        si.onSurfaceTextureUpdated();
        assertTrue(o.state == IDLE);
    }
    @Test
    public void surfaceDone() {
        var si = new SurfaceImplementation();
        var o = new StreamStateObserver(null, si);
        var q = new PreviewSurfaceRequest();
        si.surfaceRequest = q;
        si.surfaceReleaseFuture = new FutureSequence();
        si.releaseTask = new CameraTask(o, null, null);
        o.state = STREAMING;
        // A request other than the current one still clears the release task and sets the observer
        // to IDLE, but the current request stays in place.
        r(14, si, new PreviewSurfaceRequest());
        assertTrue(si.surfaceRequest == q && si.releaseTask == null && o.state == IDLE);
        // With the current request, kind 14 clears both the request and the release future.
        r(14, si, q);
        assertTrue(si.surfaceRequest == null && si.surfaceReleaseFuture == null);
    }
    @Test
    public void providers() {
        var sp = new SettableProvider();
        var h = new Object[1];
        // The handler records the provider only when it runs without holding the provider's lock,
        // so h[0] == a proves the handler is called outside that synchronization.
        sp.handler = p -> h[0] = Thread.holdsLock(sp) ? null : p;
        inject.Provider a = () -> "a", b = () -> "b";
        r(18, sp, a);
        assertTrue(sp.delegate == a && h[0] == a);
        assertEquals("provide() can be called only once.",
            assertThrows(IllegalStateException.class, () -> r(18, sp, b)).getMessage());
        var cp = new CollectingProvider();
        // While values is null the provider is queued as pending; once values exists, kind 19 is
        // expected to call the provider and collect its result.
        r(19, cp, a);
        assertEquals(Set.of(a), cp.pendingProviders);
        cp.values = new HashSet<>();
        r(19, cp, b);
        assertEquals(Set.of("b"), cp.values);
    }
    @Test
    public void sessionUpdate() {
        var cc = new CameraControlImpl(null);
        var c = new Completer();
        // A listener that returns false is expected to stay registered after results are
        // delivered.
        ResultListener k = x -> false;
        cc.results.listeners.add(k);
        // CaptureRequest and TotalCaptureResult have no public constructors, so both are built
        // reflectively and the request is attached through the mRequest field.
        var q = callConstructor(android.hardware.camera2.CaptureRequest.class);
        var t = org.robolectric.shadows.ShadowTotalCaptureResult.newTotalCaptureResult();
        setField(t, "mRequest", q);
        setField(q, "mUserTag", 0L);
        // Kind 22 arms the completer; a result tagged 0 leaves it pending, while the same result
        // retagged 1 completes it.
        r(22, cc, c);
        r(25, cc.results, t);
        assertFalse(c.future.isDone());
        setField(q, "mUserTag", 1L);
        r(25, cc.results, t);
        assertTrue(c.future.isDone());
        assertEquals(Set.of(k), cc.results.listeners);
    }
    @Test
    public void useCaseInactive() {
        var ci = new CameraImpl();
        var m = ci.useCaseTable.entries;
        for (var s : "abc".split("")) {
            var u = new UseCaseInfo();
            // a and c are active and attached, while b is neither.
            u.active = u.attached = !s.equals("b");
            m.put(s, u);
        }
        // An unknown id leaves the session set as a and c. Inactivating a drops it, and
        // inactivating the already inactive b removes it from the table.
        r(27, ci, "z");
        assertEquals(Set.of("a", "c"), ci.sessionUseCases);
        r(27, ci, "a");
        assertEquals(Set.of("c"), ci.sessionUseCases);
        r(27, ci, "b");
        assertEquals(Set.of("a", "c"), m.keySet());
    }
    @Test
    public void uploadHighest() {
        var h = new bindings.BindingHolder();
        h.value = new delivery.DeliveryContext("t", null);
        var l = new CountDownLatch(1);
        var got = new Object[1];
        // The backend records the priority and the latch count together, so HIGHEST1 shows the
        // upload ran at HIGHEST priority before the latch was counted down.
        delivery.DeliveryRuntime.getInstance().uploader.backends.put("t", x -> got[0] = x.priority + "" + l.getCount());
        r(28, new v4.UploadWorker(h), l);
        assertEquals("HIGHEST1", got[0]);
        assertEquals(0, l.getCount());
    }
    @Test
    public void passThroughs() {
        var d = new androidx.camera.core.impl.LiveDataObservable();
        var ow = new ObserverWrapper(null);
        var ld = (androidx.lifecycle.MutableLiveData) d.liveData;
        ld.observeForever(ow);
        // Kind 10 removes the wrapper from the live data, so no observers remain.
        r(10, d, ow);
        assertFalse(ld.hasObservers());
        var js = Robolectric.setupService(com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService.class);
        // Kind 12 is expected to finish the job without asking for a reschedule.
        r(12, js, null);
        var sj = org.robolectric.Shadows.shadowOf(js);
        assertTrue(sj.getIsJobFinished() && !sj.getIsRescheduleNeeded());
        var pv = new androidx.camera.view.PreviewView(RuntimeEnvironment.getApplication(), null);
        var q = new PreviewSurfaceRequest();
        // Kind 13 hands the surface request to the preview view.
        r(13, new adapters.TaskFunction(pv, 0), q);
        assertSame(q, pv.request);
        var got = new ArrayList<>();
        var res = new CameraCaptureResult();
        var fail = new CaptureFailure();
        var cb = new CaptureCallback() {
            public void onCaptureCompleted(CameraCaptureResult x) { got.add(x); }
            public void onCaptureFailed(CaptureFailure x) { got.add(x); }
        };
        var st = new SurfaceTexture(0) {
            public void release() { got.add(this); }
        };
        var s = new android.view.Surface(st);
        var so = new observers.StateObserver() {};
        var reg = new ObserverRegistry();
        // Kinds 17, 23, 24 and 26 each forward their parameter to one callback or release, so got
        // records them in call order; kind 99 registers the observer.
        r(17, (fonts.FontCallback) got::add, Typeface.DEFAULT);
        r(23, cb, res);
        r(24, cb, fail);
        r(26, s, st);
        r(99, so, reg);
        assertEquals(List.of(Typeface.DEFAULT, res, fail, st), got);
        // Kind 26 also leaves the surface invalid.
        assertTrue(!s.isValid() && reg.observers.contains(so));
        var ac = Robolectric.buildActivity(androidx.fragment.app.w_2.class);
        var k = new androidx.activity.OnBackPressedDispatcher();
        // Kind 15 runs before create, and create must then leave the activity's back-invoked
        // dispatcher stored on k.
        r(15, ac.get(), k);
        ac.create();
        assertSame(ac.get().getOnBackInvokedDispatcher(), k.invoker);
    }
}
