/*
 * Runs one of many small jobs chosen by an integer kind, so a single Runnable type can be handed
 * to any executor in place of many small task classes. Most branches cast target and payload to
 * the types that branch expects, so a wrong pairing of kind and arguments fails with
 * ClassCastException only when run. The image capture hand-off is a chain of kinds: kind 0
 * processes on the current thread and posts kind 1, 2 or 3 to the main thread, and these post the
 * result, kind 7 or kind 6 to the request's own executor. Other kinds cover camera stream state,
 * surface release, provider injection, activity camera binding, capture callbacks and upload work,
 * and the object itself holds only its three final fields.
 */
package runner;

import camera.CameraStateValue;
import camera.CameraTask;
import camera.ConfigKeys;
import camera.DeferrableSurface;
import camera.ObserverRegistry;
import camera.ObserverWrapper;
import camera.UseCaseInfo;

import streams.SurfaceImplementation;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.hardware.camera2.TotalCaptureResult;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.view.PreviewView;
import androidx.core.util.Preconditions;
import androidx.fragment.app.S_2;
import androidx.fragment.app.w_2;
import androidx.lifecycle.MutableLiveData;

import com.callebdev.awesomefilters.activities.takephoto.TakePhotoActivity;
import com.syrifen.onlinebgremover.CameraActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.measurement.j1_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.TimeoutException;

import kotlin.jvm.internal.Intrinsics;

import camera2.CameraInfoImpl;

import capture.CaptureException;
import capture.CapturedImage;
import capture.PreviewSurfaceRequest;
import capture.PreviewUseCase;
import capture.SaveCallback;

/**
 * Immutable task; the same instance can be run more than once, and each run repeats the chosen
 * branch against the same target and payload.
 */
public final class TaskRunnable implements Runnable{
    /**
     * Values 0 to 28 select an explicit case; any other value falls to the default branch, which
     * attaches a StateObserver to an ObserverRegistry.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Stores the arguments without checking them; type checks happen only through the casts in
     * run().
     */
    public TaskRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Installs the payload provider as the target's delegate once; the delegate must still equal
     * the UNSET sentinel, otherwise IllegalStateException is thrown before anything changes.
     */
    private void setProvider() {
        components.SettableProvider settableProvider = (components.SettableProvider) target;
        inject.Provider provider = (inject.Provider) payload;

        if (settableProvider.delegate != components.SettableProvider.UNSET) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        inject.DeferredHandler handler = null;
        // The waiting handler is taken and cleared in the same locked step that sets the delegate,
        // so the handler is read and reset together with the delegate.
        synchronized (settableProvider) {
            handler = settableProvider.handler;
            settableProvider.handler = null;
            settableProvider.delegate = provider;
        }

        // The handler runs after the monitor is released, so its code does not execute while
        // holding the provider's lock.
        handler.handle(provider);
    }

    /**
     * While values is still null the provider is queued in pendingProviders; once values exists,
     * the provider is resolved at once with get() and the result added, all under the target's
     * lock.
     */
    private void addResult() {
        components.CollectingProvider collectingProvider = (components.CollectingProvider) target;
        inject.Provider provider = (inject.Provider) payload;

        synchronized (collectingProvider) {
            if (collectingProvider.values == null) {
                collectingProvider.pendingProviders.add(provider);
            } else {
                collectingProvider.values.add(provider.get());
            }
        }
    }
    @Override
    public void run() {
        // Each case ends with break, so exactly one branch runs per call.
        switch (kind) {
            // Chooses the output by outputOptions: null means an in-memory image (kind 1),
            // otherwise a file result (kind 2); a CaptureException goes to kind 3, and all three
            // are posted to the main thread.
            case 0:
                ImageProcessor processor = (ImageProcessor) target;
                ProcessingInput input = (ProcessingInput) payload;
                ProcessingRequest request = input.request;
                try {
                    if (request.outputOptions == null) {
                        CapturedImage image = processor.processInMemory(input);
                        executors.CameraExecutors.mainThread().execute(new TaskRunnable(1, request, image));
                    }
                    else{
                        output.OutputResults results = processor.processOnDisk(input);
                        executors.CameraExecutors.mainThread().execute(new TaskRunnable(2, request, results));
                    }
                } catch (CaptureException captureException) {
                    executors.CameraExecutors.mainThread().execute(new TaskRunnable(3, request, captureException));
                } catch (RuntimeException runtimeException) {
                    // Processing can fail due to unexpected reasons.
                    CaptureException failure = new CaptureException(0, "Processing failed.", runtimeException);
                    // The wrapped failure takes the same main-thread path as a CaptureException,
                    // so the request only ever receives one error type.
                    executors.CameraExecutors.mainThread().execute(new TaskRunnable(3, request, failure));
                }
                break;
            // Main-thread delivery of an in-memory image. An aborted callback drops the result
            // silently; otherwise the capture-completion future must already be done, or
            // checkState throws IllegalStateException, before the callback is marked complete and
            // the image is handed to the request's executor.
            case 1:
                ProcessingRequest imageRequest = (ProcessingRequest) target;
                CapturedImage capturedImage = (CapturedImage) payload;
                RequestCallback imageCallback = imageRequest.callback;
                threads.ThreadChecks.checkMainThread();
                if (imageCallback.aborted) {
                    break;
                }
                Preconditions.checkState(imageCallback.captureCompletion.future.isDone(), "onImageCaptured() must be called before onFinalResult()");
                imageCallback.markComplete();
                CaptureRequest imageCaptureRequest = imageCallback.request;
                imageCaptureRequest.executor.execute(new DeliverImageTask(imageCaptureRequest, capturedImage));
                break;
            // Same ordering rules as kind 1, but for a saved file: after markComplete the results
            // go to the request's executor as kind 7.
            case 2:
                ProcessingRequest savedRequest = (ProcessingRequest) target;
                output.OutputResults savedResults = (output.OutputResults) payload;
                RequestCallback savedCallback = savedRequest.callback;
                threads.ThreadChecks.checkMainThread();
                if (savedCallback.aborted) {
                    break;
                }
                Preconditions.checkState(savedCallback.captureCompletion.future.isDone(), "onImageCaptured() must be called before onFinalResult()");
                savedCallback.markComplete();
                CaptureRequest savedCaptureRequest = savedCallback.request;
                savedCaptureRequest.executor.execute(new TaskRunnable(7, savedCaptureRequest, savedResults));
                break;
            // Same ordering rules as kind 1 for a failure: after markComplete the error goes to
            // the request's executor as kind 6.
            case 3:
                ProcessingRequest failedRequest = (ProcessingRequest) target;
                CaptureException captureError = (CaptureException) payload;
                RequestCallback failedCallback = failedRequest.callback;
                threads.ThreadChecks.checkMainThread();
                if (failedCallback.aborted) {
                    break;
                }
                Preconditions.checkState(failedCallback.captureCompletion.future.isDone(), "onImageCaptured() must be called before onFinalResult()");
                failedCallback.markComplete();
                threads.ThreadChecks.checkMainThread();
                CaptureRequest failedCaptureRequest = failedCallback.request;
                failedCaptureRequest.executor.execute(new TaskRunnable(6, failedCaptureRequest, captureError));
                break;
            // Forwards a pending request into the pipeline's input consumer on the main thread;
            // getClass() makes a null pipeline fail with NullPointerException before the thread
            // check.
            case 4:
                CaptureManager manager = (CaptureManager) target;
                ProcessingRequest pendingRequest = (ProcessingRequest) payload;
                pipeline.CapturePipeline capturePipeline = manager.capturePipeline;
                capturePipeline.getClass();
                threads.ThreadChecks.checkMainThread();
                PipelineInput pipelineInput = (PipelineInput) capturePipeline.input;
                pipelineInput.requestConsumer.accept(pendingRequest);
                break;
            // Drops the finished callback from the manager's request collection; removing one that
            // is absent changes nothing.
            case 5:
                CaptureManager requestManager = (CaptureManager) target;
                RequestCallback finishedCallback = (RequestCallback) payload;
                requestManager.requests.remove(finishedCallback);
                break;
            // Delivers the error to the request's SaveCallback; with no callback present,
            // IllegalStateException is thrown instead.
            case 6:
                CaptureRequest errorRequest = (CaptureRequest) target;
                CaptureException error = (CaptureException) payload;
                SaveCallback errorCallback = errorRequest.callback;
                if (errorCallback != null) {
                    Objects.requireNonNull(errorCallback);
                    errorCallback.onError(error);
                } else {
                    throw new IllegalStateException("One and only one callback is allowed.");
                }
                break;
            // Both the callback and the results must be non-null, or requireNonNull throws
            // NullPointerException before onImageSaved is called.
            case 7:
                CaptureRequest resultRequest = (CaptureRequest) target;
                output.OutputResults outputResults = (output.OutputResults) payload;
                SaveCallback resultCallback = resultRequest.callback;
                Objects.requireNonNull(resultCallback);
                Objects.requireNonNull(outputResults);
                resultCallback.onImageSaved(outputResults);
                break;
            // Blocks the running thread until the surface's termination future completes. On
            // success it logs the state with the used count decremented by one and the total count
            // read as is; on any exception it logs the supplied stack trace text and rethrows.
            case 8:
                DeferrableSurface deferrableSurface = (DeferrableSurface) target;
                String stackTrace = (String) payload;
                try {
                    deferrableSurface.terminationFuture.get();
                    deferrableSurface.logState(
                            "Surface terminated",
                            DeferrableSurface.USED_COUNT.decrementAndGet(),
                            DeferrableSurface.TOTAL_COUNT.get());
                } catch (Exception e) {
                    androidx.camera.core.Logger.e(
                            "DeferrableSurface",
                            "Unexpected surface termination for "
                                    + deferrableSurface
                                    + "\nStack Trace:\n"
                                    + stackTrace);
                    // closed and useCount are read under the surface's lock, so the message
                    // reports both values from one consistent moment.
                    synchronized (deferrableSurface.lock) {
                        throw new IllegalArgumentException(
                                String.format(
                                        "DeferrableSurface %s [closed: %b, use_count: %s] terminated"
                                                + " with unexpected exception.",
                                        deferrableSurface,
                                        deferrableSurface.closed,
                                        deferrableSurface.useCount),
                                e);
                    }
                }

                break;

            // Timeout check: if the combined list future is still running when this runs, the
            // completer fails with TimeoutException and the list future is cancelled with
            // interruption; if it already finished, nothing happens.
            case 9:
                futures.ListFuture listFuture = (futures.ListFuture) target;
                concurrent.Completer timeoutCompleter = (concurrent.Completer) payload;
                if (!listFuture.allFuture.isDone()) {
                    timeoutCompleter.setException(new TimeoutException(
                            "Cannot complete surfaceList within 5000"));
                    listFuture.cancel(true);
                }
                break;
            // Detaches the wrapper from the holder's LiveData so it receives no further values.
            case 10:
                LiveDataObservable liveDataHolder = (LiveDataObservable) target;
                ObserverWrapper dispatchedWrapper = (ObserverWrapper) payload;
                ((MutableLiveData) liveDataHolder.liveData).removeObserver(dispatchedWrapper);
                break;
            // Acts only while the wrapper is active. Closing, closed, releasing and released
            // states reset the stream; opening, open and pending-open start it once; any other
            // state does nothing. Example: OPEN with streamStarted false builds the flow and sets
            // the flag, so a second OPEN finds the flag true and is ignored.
            case 11:
                ObserverWrapper observerWrapper = (ObserverWrapper) target;
                CameraStateValue stateValue = (CameraStateValue) payload;
                if (observerWrapper.active.get()) {
                    // getClass() works as a null check on the state value.
                    stateValue.getClass();
                    streams.StreamStateObserver streamObserver = observerWrapper.observer;
                    camera.CameraState cameraState = stateValue.state;
                    streams.StreamState idleState = streams.StreamState.IDLE;
                    if (cameraState != camera.CameraState.CLOSING && cameraState != camera.CameraState.CLOSED
                            && cameraState != camera.CameraState.RELEASING && cameraState != camera.CameraState.RELEASED) {
                        if ((cameraState == camera.CameraState.OPENING || cameraState == camera.CameraState.OPEN
                                || cameraState == camera.CameraState.PENDING_OPEN) && !streamObserver.streamStarted) {
                            CameraInfoImpl cameraInfo = (CameraInfoImpl) streamObserver.cameraInfo;
                            // The observer is set to IDLE before the start chain is built, so the
                            // chain begins from that state.
                            streamObserver.updateState(idleState);
                            ArrayList callbackList = new ArrayList<>();
                            // The chain runs CameraTask, then StreamStep, then TaskFunction
                            // wrapping another StreamStep, each on the direct executor, so a step
                            // runs on whichever thread completed the previous one; callbackList is
                            // shared between the first task and the final callback.
                            futures.FutureSequence chain = futures.FutureSequence.from(
                                    j1_2.r(new CameraTask(streamObserver, cameraInfo, callbackList)));
                            futures.ChainedFuture waitFuture = futures.FutureUtils.transform(
                                    chain,
                                    new streams.StreamStep(streamObserver),
                                    executors.CameraExecutors.direct());
                            futures.FutureSequence flowFuture = futures.FutureUtils.transform(
                                    waitFuture,
                                    new adapters.TaskFunction(new streams.StreamStep(streamObserver), 5),
                                    executors.CameraExecutors.direct());
                            // Keeping the final future on the observer lets a later closing state
                            // cancel it.
                            streamObserver.flowFuture = flowFuture;
                            callbacks.TaskCallback flowCallback = new callbacks.TaskCallback(streamObserver, callbackList, cameraInfo, 16);
                            flowFuture.addListener(
                                    new futures.CallbackListener(0, flowFuture, flowCallback),
                                    executors.CameraExecutors.direct());
                            // The flag is set only after the chain is wired, and it keeps repeated
                            // open-like states from building a second chain.
                            streamObserver.streamStarted = true;
                        }
                    } else {
                        // Any close-like state sets IDLE; a running flow is cancelled only if one
                        // was started.
                        streamObserver.updateState(idleState);
                        if (streamObserver.streamStarted) {
                            streamObserver.streamStarted = false;
                            Future pendingFlow = (futures.FutureSequence) streamObserver.flowFuture;
                            if (pendingFlow != null) {
                                // cancel(false) does not interrupt a step already running; the
                                // field is then cleared so a later open starts a fresh flow.
                                pendingFlow.cancel(false);
                                streamObserver.flowFuture = null;
                            }
                        }
                    }
                }
                break;
            // Reports the job as finished to the system with no reschedule request.
            case 12:
                JobService jobService = (JobInfoSchedulerService) target;
                JobParameters jobParameters = (JobParameters) payload;
                jobService.jobFinished(jobParameters, false);
                break;
            // Hands the surface request to the PreviewView held in the function's target.
            case 13:
                adapters.TaskFunction previewFunction = (adapters.TaskFunction) target;
                PreviewSurfaceRequest surfaceRequest = (PreviewSurfaceRequest) payload;
                ((PreviewView) previewFunction.target).surfaceProvider.onSurfaceRequested(surfaceRequest);
                break;
            // The current request is cleared only when it is the same object as the finished one,
            // so completion of an older request cannot wipe a newer one; the release task is
            // finished and cleared in either case.
            case 14:
                SurfaceImplementation surfaceImplementation = (SurfaceImplementation) target;
                PreviewSurfaceRequest finishedRequest = (PreviewSurfaceRequest) payload;
                PreviewSurfaceRequest currentRequest = surfaceImplementation.surfaceRequest;
                if (currentRequest != null && currentRequest == finishedRequest) {
                    surfaceImplementation.surfaceRequest = null;
                    surfaceImplementation.surfaceReleaseFuture = null;
                }
                CameraTask releaseTask = surfaceImplementation.releaseTask;
                if (releaseTask != null) {
                    releaseTask.finish();
                    surfaceImplementation.releaseTask = null;
                }
                break;
            case 15:
                androidx.activity.ComponentActivity._access$addObserverForBackInvoker((w_2) target, (androidx.activity.OnBackPressedDispatcher) payload);
                break;
            // Gets the camera provider from the future, blocking if it is not yet done, then
            // builds a preview tied to the binding's PreviewView and an image capture with a
            // target resolution, and binds both to the activity's lifecycle.
            case 16:
                futures.ChainedFuture takePhotoFuture = (futures.ChainedFuture) target;
                TakePhotoActivity takePhotoActivity = (TakePhotoActivity) payload;

                androidx.camera.lifecycle.ProcessCameraProvider cameraProvider =
                        (androidx.camera.lifecycle.ProcessCameraProvider) takePhotoFuture.get();
                PreviewUseCase preview = new capture.UseCaseBuilder(1).buildPreview();
                bindings.BindingHolder bindingHolder = takePhotoActivity.binding;
                if (bindingHolder == null) {
                    // Fails when the binding was never set; the throw null after it is never
                    // reached because the call always throws.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                preview.setSurfaceProvider(((PreviewView) bindingHolder.previewView).getSurfaceProvider());
                capture.UseCaseBuilder captureBuilder = new capture.UseCaseBuilder(0);
                // Requests a target resolution of 720 by 400 for the capture use case.
                captureBuilder.options.insertOption(
                        ConfigKeys.TARGET_RESOLUTION,
                        new Size(720, 400));
                // The activity field is set before binding, so it holds the new capture use case
                // even when binding fails.
                takePhotoActivity.imageCapture = captureBuilder.buildImageCapture();

                try {
                    // All earlier bindings are removed first so only this preview and capture stay
                    // bound; any failure here is only logged at debug level and not rethrown.
                    cameraProvider.unbindAll();
                    cameraProvider.bindToLifecycle(takePhotoActivity, takePhotoActivity.cameraSelector, preview, takePhotoActivity.imageCapture);
                } catch (Exception e) {
                    Log.d("TakePhotoActivity", "cameraProviderRunnableListener: " + e.getMessage());
                }
                break;
            // Passes the retrieved typeface to the font callback.
            case 17:
                fonts.FontCallback fontCallback = (fonts.FontCallback) target;
                fontCallback.onFontRetrieved((Typeface) payload);
                break;
            // Delegates to setProvider(), which may throw if a provider was already set.
            case 18:
                setProvider();
                break;
            // Delegates to addResult(), which queues or resolves the provider depending on whether
            // the value set exists.
            case 19:
                addResult();
                break;
            // Same binding sequence as kind 16 but with the default back camera and no requested
            // resolution; binding errors are logged at error level under the activity's tag.
            case 20:
                futures.ChainedFuture cameraFuture = (futures.ChainedFuture) target;
                CameraActivity cameraActivity = (CameraActivity) payload;
                androidx.camera.lifecycle.ProcessCameraProvider cameraProviderFuture =
                        (androidx.camera.lifecycle.ProcessCameraProvider) cameraFuture.get();
                Intrinsics.checkNotNullExpressionValue(cameraProviderFuture, "cameraProviderFuture.get()");
                PreviewUseCase previewUseCase = new capture.UseCaseBuilder(1).buildPreview();
                S_2 viewBinding = cameraActivity.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                previewUseCase.setSurfaceProvider(((PreviewView) viewBinding.x).getSurfaceProvider());
                cameraActivity.imageCapture = new capture.UseCaseBuilder(0).buildImageCapture();
                capture.CameraSelection backCamera = capture.CameraSelection.DEFAULT_BACK_CAMERA;
                Intrinsics.checkNotNullExpressionValue(backCamera, "DEFAULT_BACK_CAMERA");
                try {
                    cameraProviderFuture.unbindAll();
                    cameraProviderFuture.bindToLifecycle(cameraActivity, backCamera, previewUseCase, cameraActivity.imageCapture);
                } catch (Exception e2) {
                    Log.e(cameraActivity.tag, "Use case binding failed", e2);
                }
                break;
            // Removes the callback from both the callback set and the executor map, keeping the
            // two collections in step.
            case 21:
                camera2.CameraControlImpl cameraControl = (camera2.CameraControlImpl) target;
                camera.CaptureCallback removedCallback = (camera.CaptureCallback) payload;
                streams.CallbackSet callbackSet = cameraControl.captureCallbacks;
                ((HashSet) callbackSet.callbacks).remove(removedCallback);
                ((ArrayMap) callbackSet.callbackExecutors).remove(removedCallback);
                break;
            // Updates the session to get its id, then completes the completer from the timed
            // task's future, run on the direct executor.
            case 22:
                camera2.CameraControlImpl sessionControl = (camera2.CameraControlImpl) target;
                concurrent.Completer sessionCompleter = (concurrent.Completer) payload;
                long sessionId = sessionControl.updateSession();
                futures.FutureUtils.propagate(
                        true,
                        j1_2.r(new tasks.TimedTask(2, sessionId, sessionControl)),
                        sessionCompleter,
                        executors.CameraExecutors.direct());
                break;
            // Forwards a completed capture result to its callback.
            case 23:
                camera.CaptureCallback completedCallback = (camera.CaptureCallback) target;
                CameraCaptureResult captureResult = (CameraCaptureResult) payload;
                completedCallback.onCaptureCompleted(captureResult);
                break;
            // Forwards a capture failure to its callback.
            case 24:
                camera.CaptureCallback failedCaptureCallback = (camera.CaptureCallback) target;
                failures.CaptureFailure captureFailure = (failures.CaptureFailure) payload;
                failedCaptureCallback.onCaptureFailed(captureFailure);
                break;
            // Offers the result to each listener; those returning true are collected and removed
            // after the loop, since removing from the set while iterating it would throw
            // ConcurrentModificationException. Example: listeners A returning true and B returning
            // false leave only B registered.
            case 25:
                camera2.ResultDispatcher resultDispatcher = (camera2.ResultDispatcher) target;
                TotalCaptureResult totalCaptureResult = (TotalCaptureResult) payload;
                HashSet finishedListeners = new HashSet();
                Iterator it = ((HashSet) resultDispatcher.listeners).iterator();
                while (it.hasNext()) {
                    camera2.ResultListener listener = (camera2.ResultListener) it.next();
                    if (listener.onResult(totalCaptureResult)) {
                        finishedListeners.add(listener);
                    }
                }
                if (!finishedListeners.isEmpty()) {
                    ((HashSet) resultDispatcher.listeners).removeAll(finishedListeners);
                }
                break;
            // Releases the surface and then the texture that backs it.
            case 26:
                Surface surface = (Surface) target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) payload;
                surface.release();
                surfaceTexture.release();
                break;
            // Marks the named use case inactive and removes its entry only if it is also not
            // attached; an unknown name is ignored, and the capture session is refreshed in every
            // case.
            case 27:
                camera2.CameraImpl cameraImpl = (camera2.CameraImpl) target;
                String useCaseName = (String) payload;
                cameraImpl.debugLog("Use case " + useCaseName + " INACTIVE", null);
                LinkedHashMap linkedHashMap = (LinkedHashMap) cameraImpl.useCaseTable.entries;
                if (linkedHashMap.containsKey(useCaseName)) {
                    UseCaseInfo useCaseInfo = (UseCaseInfo) linkedHashMap.get(useCaseName);
                    useCaseInfo.active = false;
                    if (!useCaseInfo.attached) {
                        linkedHashMap.remove(useCaseName);
                    }
                }
                cameraImpl.refreshCaptureSession();
                break;
            // Uploads the held delivery context at the highest priority and then counts the latch
            // down, so a thread waiting on it resumes after the upload call returns.
            case 28:
                v4.UploadWorker uploadWorker = (v4.UploadWorker) target;
                CountDownLatch countDownLatch = (CountDownLatch) payload;
                bindings.BindingHolder valueHolder = uploadWorker.holder;
                transport.Priority priority = transport.Priority.HIGHEST;
                delivery.DeliveryContext deliveryContext = ((delivery.DeliveryContext) valueHolder.value).withPriority(priority);
                delivery.DeliveryRuntime.getInstance().uploader.upload(deliveryContext, 1);
                countDownLatch.countDown();
                break;
            // Fallback for every other kind; getClass() makes a null observer fail before it is
            // attached to the registry.
            default:
                observers.StateObserver stateObserver = (observers.StateObserver) target;
                ObserverRegistry observerRegistry = (ObserverRegistry) payload;
                stateObserver.getClass();
                observerRegistry.attach(stateObserver);
                break;
        }
    }
}
