/*
 * A single final class implements many unrelated callback, builder and converter interfaces. Each
 * constructor records an integer type code and a target object, and each interface method casts
 * target to the type it needs, such as a content info builder, a provider client, a capture
 * session, a menu presenter or popup, a camera activity, a future or a coroutine continuation. So
 * only the methods that match the constructor used will work on a given instance; the others throw
 * ClassCastException. Only onFailure and onResponse branch on type: codes 9 and 10 complete a
 * future, and every other code resumes a continuation. register swaps in a breadcrumb handler that
 * onAnalyticsEvent then reads.
 */
package app.bridge;

import httperrors.HttpException;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.util.Range;
import android.view.ContentInfo;
import android.view.MenuItem;

import androidx.camera.core.impl.CameraCaptureResult;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.S_2;

import com.dzinemedia.bgRemover.constants.Constants;
import com.syrifen.onlinebgremover.CameraActivity;

import apiclient.Response;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.KotlinNullPointerException;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import menuview.SubMenuModel;

import menuwidget.ItemHoverListener;

import org.json.JSONException;
import org.json.JSONObject;

import capturesession.CaptureSession;

import imagecapture.CaptureException;
import imagecapture.ImageSavedCallback;

public final class MultiCallbackAdapter implements com.google.gson.internal.ObjectConstructor, providers.ContentQuery, apiclient.Callback, apiclient.Converter, ItemHoverListener, contentinfo.ContentBuilder, menuview.MenuCallback, menuwidget.PopupListener, ImageSavedCallback, analytics.EventReceiver, breadcrumbs.BreadcrumbSource, tasks.Continuation, futures.FutureCallback {

    public static MultiCallbackAdapter instance;
    // Selects which of the implemented callbacks this instance serves.
    public final int type;
    /**
     * Its runtime type depends on the constructor, and register can overwrite it after
     * construction, so casts elsewhere assume the matching setup.
     */
    public Object target;

    /**
     * Type 1: the target is a fresh Object that awaitLock can use as a monitor, and the
     * main-looper Handler gets a callback built with this adapter and code 1.
     */
    public MultiCallbackAdapter() {
        type = 1;
        target = new Object();
        new Handler(Looper.getMainLooper(), new handlers.MainCallback(this, 1));
    }

    /**
     * Type 8: acquireUnstableContentProviderClient returns null when no provider matches the uri,
     * which is why queryProvider and close both check for null.
     */
    public MultiCallbackAdapter(Context context, Uri uri) {
        type = 8;
        target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * Type 13: it keeps the capture result as target and subscribes a listener built with this
     * adapter to the wrapper.
     */
    public MultiCallbackAdapter(wrappers.Wrapper builder, CameraCaptureResult target) {
        type = 13;
        this.target = target;
        builder.subscribe(new listeners.Listener(this, 1));
    }

    /**
     * Type 15: the platform ContentInfo.Builder that setUri, setFlags, setExtras and build then
     * operate on.
     */
    public MultiCallbackAdapter(ClipData data, int flags) {
        type = 15;
        target = new ContentInfo.Builder(data, flags);
    }

    /**
     * Type 24: the platform-backed implementation is chosen on SDK 25 and above, and the compat
     * class below that.
     */
    public MultiCallbackAdapter(Uri uri, ClipDescription description, Uri fallbackUri) {
        type = 24;
        if (Build.VERSION.SDK_INT >= 25) {
            target = new inputcontent.InputContentInfoImpl(uri, description, fallbackUri);
        } else {
            target = new S_2(uri, description, fallbackUri);
        }
    }

    /**
     * Type 3: it copies source.values before wrapping it, so later changes to the source map do
     * not show through this view.
     */
    public MultiCallbackAdapter(settings.Settings source) {
        type = 3;
        target = Collections.unmodifiableMap(new HashMap<>(source.values));
    }

    /**
     * Type 22: only the card is kept; the layout argument is not stored.
     */
    public MultiCallbackAdapter(ConstraintLayout layout, CardView target) {
        type = 22;
        this.target = target;
    }

    public MultiCallbackAdapter(cameracompat.CharacteristicsCompat characteristics) {
        type = 26;
        target = (Range) characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
    }

    /**
     * Generic form used for the remaining codes, including 9 and 10 that the HTTP callbacks check.
     */
    public MultiCallbackAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Type 25: the flag picks a capacity of 8192 or 1024 for the key map, which is wrapped with an
     * initial mark of false and later read by snapshotMap.
     */
    public MultiCallbackAdapter(boolean large) {
        type = 25;
        new AtomicReference<>(null);
        metadata.KeysMap keys = new metadata.KeysMap(large ? 8192 : 1024);
        target = new AtomicMarkableReference<>(keys, false);
    }

    /**
     * The empty synchronized block returns only after any other thread holding target's monitor
     * has released it.
     */
    public void awaitLock() {
        synchronized (target) {
        }
    }

    @Override
    public void cancel(Throwable e) {
        // First the session itself is finished. Then every session listed before it in the
        // repository is finished, and the loop stops when it reaches the session. With sessions
        // [A, B, C] and B as target, B and A are finished and C is left alone; if the session is
        // not listed at all, every listed session is finished.
        CaptureSession session = (CaptureSession) target;
        session.finishClose();
        sessions.SessionRepository repository = session.repository;
        ArrayList list = repository.getSessions();
        int size = list.size();
        int i = 0;
        while (i < size) {
            Object o = list.get(i);
            i++;
            CaptureSession other = (CaptureSession) o;
            if (other == session) {
                break;
            }
            other.finishClose();
        }
        // The removal happens under the repository lock so it does not interleave with other code
        // that guards activeSessions with the same lock.
        synchronized (repository.lock) {
            ((LinkedHashSet) repository.activeSessions).remove(session);
        }
    }

    @Override
    public void register(crashreport.BreadcrumbHandler target) {
        this.target = target;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    private final void onCaptureCompleted(TotalCaptureResult result) {
    }

    /**
     * parameters must be non-null. For name "login" and a Bundle holding method="email", the
     * result is {"name":"login","parameters":{"method":"email"}}.
     */
    public static String buildEventJson(String name, Bundle parameters) throws JSONException {
        JSONObject object = new JSONObject();
        JSONObject params = new JSONObject();
        for (String key : parameters.keySet()) {
            params.put(key, parameters.get(key));
        }
        object.put("name", name);
        object.put("parameters", params);
        return object.toString();
    }

    private final void onCaptureProgress(TotalCaptureResult result) {
    }

    private final void onSessionEvent(interop.CaptureEvent event) {
    }

    @Override
    public void onAnalyticsEvent(String name, Bundle parameters) {
        // If no handler was registered, the event is silently dropped.
        crashreport.BreadcrumbHandler handler = (crashreport.BreadcrumbHandler) target;
        if (handler != null) {
            try {
                // The breadcrumb is "$A$:" followed by the event JSON. Its timestamp is the
                // milliseconds since core.startTime, and the write is handed to the controller's
                // worker instead of running on the caller's thread.
                String breadcrumb = "$A$:" + buildEventJson(name, parameters);
                crashreport.CrashCore core = handler.core;
                long elapsed = System.currentTimeMillis() - core.startTime;
                crashreport.CrashController controller = core.controller;
                controller.worker.submit(new crashreport.BreadcrumbTask(controller, elapsed, breadcrumb));
                return;
            } catch (JSONException e) {
                // On a serialization failure the event is logged as a warning and discarded
                // without being rethrown.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
                return;
            }
        }
    }

    @Override
    public Object apply(Object o) {
        // The delegate converter's result is wrapped, so a null conversion becomes
        // Optional.empty() rather than null.
        responses.ResponseBody body = (responses.ResponseBody) o;
        return Optional.ofNullable(((apiclient.Converter) target).apply(body));
    }

    @Override
    public void onImageSaved(cameracompat.OutputResults output) {
        // -1 is Activity.RESULT_OK. The uri goes into the result under CLICK_IMAGE as a string,
        // and a null uri becomes the text "null". Then the activity finishes.
        Intrinsics.checkNotNullParameter(output, "output");
        Uri savedUri = (Uri) output.savedUri;
        String message = "Photo capture succeeded: " + savedUri;
        CameraActivity activity = (CameraActivity) target;
        Log.i(activity.tag, "image captured " + savedUri);
        Intent intent = new Intent();
        intent.putExtra(Constants.CLICK_IMAGE, String.valueOf(savedUri));
        activity.setResult(-1, intent);
        activity.finish();
        Log.d(activity.tag, message);
    }

    @Override
    public void onCaptureError(CaptureException error) {
        // A failed capture is only logged; no result is set and the activity stays open.
        Log.e(((CameraActivity) target).tag, "Photo capture failed: " + error.getMessage(), error);
    }

    @Override
    public void onSuccess(Object o) {
        Void v = (Void) o;
    }

    @Override
    public contentinfo.ContentInfoCompat build() {
        return new contentinfo.ContentInfoCompat(new wrappers.Wrapper(((ContentInfo.Builder) target).build()));
    }

    @Override
    public Object construct() {
        // The target must be a parameterized type whose first argument is a class. For example,
        // EnumSet<TimeUnit> yields an empty EnumSet.noneOf(TimeUnit.class), while a raw EnumSet or
        // a type-variable argument throws JsonIOException.
        Type p = (Type) target;
        if (!(p instanceof ParameterizedType)) {
            throw new com.google.gson.JsonIOException("Invalid EnumSet type: " + p.toString());
        }
        Type type = ((ParameterizedType) p).getActualTypeArguments()[0];
        if (!(type instanceof Class)) {
            throw new com.google.gson.JsonIOException("Invalid EnumSet type: " + p.toString());
        }
        return EnumSet.noneOf((Class) type);
    }

    @Override
    public boolean onItemSelected(menuview.MenuModel menu) {
        // For the presenter's own root menu it returns false without forwarding. Any other menu is
        // treated as a submenu: its item id is recorded as the open submenu before the event goes
        // to the presenter's callback, if one is set.
        menuwidget.MenuPresenter presenter = (menuwidget.MenuPresenter) target;
        if (menu == presenter.menu) {
            return false;
        }
        presenter.openSubMenuId = ((SubMenuModel) menu).item.id;
        menuview.MenuCallback listener = presenter.callback;
        if (listener != null) {
            return listener.onItemSelected(menu);
        }
        return false;
    }

    public Map snapshotMap() {
        metadata.KeysMap reference;
        // The map is copied while holding the key map's monitor, so callers get a consistent
        // snapshot that later writes do not change.
        metadata.KeysMap keys = reference = (metadata.KeysMap) ((AtomicMarkableReference) target).getReference();
        Map map;
        synchronized (reference) {
            map = Collections.unmodifiableMap(new HashMap<>(keys.entries));
        }
        return map;
    }

    @Override
    public void onMenuStateChanged(menuview.MenuModel menu, boolean visible) {
        // Closing a submenu closes the whole tree from its root menu before the state change is
        // forwarded.
        if (menu instanceof SubMenuModel) {
            ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
        }
        menuview.MenuCallback listener = ((menuwidget.MenuPresenter) target).callback;
        if (listener != null) {
            listener.onMenuStateChanged(menu, visible);
        }
    }

    @Override
    public void setUri(Uri uri) {
        ((ContentInfo.Builder) target).setLinkUri(uri);
    }

    @Override
    public Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient client = (ContentProviderClient) target;
        if (client == null) {
            return null;
        }
        try {
            return client.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public Object then(tasks.Task task) throws Exception {
        // The task argument is ignored; the stored Callable runs on the calling thread and its
        // exceptions propagate.
        return ((Callable) target).call();
    }

    @Override
    public void onItemAction(menuview.MenuModel menu, MenuItem item) {
        ((menuview.MenuPopup) target).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public void scheduleCallback(menuview.MenuModel menu, menuview.MenuItemModel callback) {
        menuview.MenuPopup popup = (menuview.MenuPopup) target;
        Handler handler = popup.handler;
        menuview.PopupEntry entry = null;
        handler.removeCallbacksAndMessages(null);
        ArrayList list = popup.entries;
        int size = list.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            }
            if (menu == ((menuview.PopupEntry) list.get(i)).menu) {
                break;
            }
            i++;
        }
        if (i == -1) {
            return;
        }
        i++;
        if (i < list.size()) {
            entry = (menuview.PopupEntry) list.get(i);
        }
        handler.postAtTime(new runnables.DelayedTask(this, entry, callback, menu, 8, false), menu, SystemClock.uptimeMillis() + 200);
    }

    @Override
    public void onFailure(apiclient.Call call, Throwable e) {
        // Codes 9 and 10 fail the future; any other code resumes the continuation with a failure
        // result.
        switch (type) {
            case 9:
                ((apiclient.CallFuture) target).completeExceptionally(e);
                return;
            case 10:
                ((apiclient.CallFuture) target).completeExceptionally(e);
                return;
            default:
                Intrinsics.checkNotNullParameter(e, "t");
                ((Continuation) target).resumeWith(ResultKt.createFailure(e));
                return;
        }
    }

    @Override
    public void onResponse(apiclient.Call call, Response response) {
        // Code 9 completes with the body only for a successful status and otherwise with
        // HttpException. Code 10 completes with the whole response whatever its status. Any other
        // code resumes the continuation.
        switch (type) {
            case 9:
                apiclient.CallFuture future = (apiclient.CallFuture) target;
                if (response.raw.isSuccessful()) {
                    future.complete(response.body);
                } else {
                    future.completeExceptionally(new HttpException(response));
                }
                return;
            case 10:
                ((apiclient.CallFuture) target).complete(response);
                return;
            default:
                Continuation continuation = (Continuation) target;
                if (!response.raw.isSuccessful()) {
                    continuation.resumeWith(ResultKt.createFailure(new HttpException(response)));
                    return;
                }
                Object body = response.body;
                // A successful response with a null body is reported through the Invocation tag on
                // the request. If the tag is absent, a KotlinNullPointerException is thrown here
                // instead of resuming the continuation.
                if (body == null) {
                    Object o = apiclient.Invocation.class.cast(call.request().tags.get(apiclient.Invocation.class));
                    if (o == null) {
                        KotlinNullPointerException exception = new KotlinNullPointerException();
                        checks.Checks.sanitizeStackTrace(exception, checks.Checks.class.getName());
                        throw exception;
                    }
                    Method method = ((apiclient.Invocation) o).method;
                    StringBuilder builder = new StringBuilder("Response from ");
                    Class declaringClass = method.getDeclaringClass();
                    if (declaringClass == null) {
                        String s = "method.declaringClass".concat(" must not be null");
                        IllegalStateException e = new IllegalStateException(s);
                        checks.Checks.sanitizeStackTrace(e, checks.Checks.class.getName());
                        throw e;
                    }
                    // For a method getUser declared in class Api, the message reads "Response from
                    // Api.getUser was null but response body type was declared as non-null", using
                    // the class's full name.
                    String message = builder.append(declaringClass.getName()).append('.').append(method.getName()).append(" was null but response body type was declared as non-null").toString();
                    continuation.resumeWith(ResultKt.createFailure(new KotlinNullPointerException(message)));
                    return;
                }
                // On success the body itself is passed as the continuation's result.
                continuation.resumeWith(body);
                return;
        }
    }

    @Override
    public void setFlags(int flags) {
        ((ContentInfo.Builder) target).setFlags(flags);
    }

    @Override
    public void setExtras(Bundle bundle) {
        ((ContentInfo.Builder) target).setExtras(bundle);
    }

    @Override
    public void close() {
        // It releases the client only if one was acquired; with no provider this call does
        // nothing.
        ContentProviderClient client = (ContentProviderClient) target;
        if (client != null) {
            client.release();
        }
    }

    private final void onReset() {
    }

    private final void onRelease() {
    }
}
