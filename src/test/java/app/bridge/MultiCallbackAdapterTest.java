/*
 * Robolectric tests for MultiCallbackAdapter, which takes on many roles depending on its
 * constructor arguments. Each test checks one group of roles against the outcome it should give.
 * The roles are call results completing a future or resuming a coroutine, Gson EnumSet
 * construction, a content-provider query, content info building, menu selection with delayed
 * submenu opening, analytics breadcrumbs and key snapshots, settings snapshots, session cancel,
 * and a SessionInfo parcel round trip. The test class also serves as the MenuCallback and records
 * calls into g, which several tests compare as a whole.
 */
package app.bridge;

import static java.util.concurrent.TimeUnit.*;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.*;
import android.database.*;
import android.net.Uri;
import android.os.*;
import apiclient.*;
import com.google.gson.reflect.TypeToken;
import java.util.*;
import menuview.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MultiCallbackAdapterTest implements MenuCallback {
    /**
     * The toString of the exception a 404 response produces; the trailing m is the raw message r
     * always sets.
     */
    static String H = "httperrors.HttpException: HTTP 404 m";
    /**
     * JUnit makes a new instance for each test, so every test starts with this list empty.
     */
    List g = new ArrayList();
    /**
     * A selection is recorded and reported as handled; a state change records only its flag.
     */
    public boolean onItemSelected(MenuModel x) { return g.add(x); }
    public void onMenuStateChanged(MenuModel x, boolean v) { g.add(v); }
    static Response r(int c, Object b) { return new Response(new RawResponse(c, "m"), b); }
    static MultiCallbackAdapter a(Object t) { return new MultiCallbackAdapter(t, 0); }
    /**
     * Throws a checked exception without declaring it, because T is inferred as an unchecked type
     * at the call site.
     */
    static <T extends Throwable> void sneak(Throwable t) throws T { throw (T) t; }
    /**
     * Feeds one response to an adapter of kind t over a new CallFuture, or a failure when q is
     * null. It returns the future's value, or the error's string prefixed with !.
     */
    static Object cf(int t, Response q) {
        var f = new CallFuture();
        var m = new MultiCallbackAdapter(f, t);
        if (q == null) m.onFailure(null, new Error()); else m.onResponse(null, q);
        return f.handle((v, e) -> e == null ? v : "!" + e).join();
    }
    /**
     * Passes only if s was copied from src before b was added and cannot be modified.
     */
    static void snap(Map src, Map s) {
        src.put("b", 2);
        assertEquals(Map.of("a", "1"), s);
        assertThrows(UnsupportedOperationException.class, s::clear);
    }

    @Test public void retrofitCallbacks() throws Exception {
        var q = r(500, null);
        // Kind 9 gives the body for 200 and an HttpException for 404; kind 10 gives the Response
        // itself, even for 500, and the Error only on failure.
        assertEquals(List.of("b", "!" + H, q, "!java.lang.Error"), List.of(cf(9, r(200, "b")), cf(9, r(404, 0)), cf(10, q), cf(10, null)));
        var rq = new Request();
        Call c = () -> rq;
        // Records a success value, or a failure's exception string, in g.
        var k = a(new kotlin.coroutines.Continuation() {
            public kotlin.coroutines.CoroutineContext getContext() { return kotlin.coroutines.EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object v) { g.add(v instanceof kotlin.Result.Failure ? "" + ((kotlin.Result.Failure) v).exception : v); }
        });
        k.onResponse(c, r(200, "b"));
        k.onResponse(c, r(404, null));
        // With no Invocation tag on the request, a 204 with a null body throws out of onResponse
        // instead of resuming, so g gains nothing here.
        assertThrows(kotlin.KotlinNullPointerException.class, () -> k.onResponse(c, r(204, null)));
        // Once the request carries an Invocation for Object.hashCode, a null 200 body resumes with
        // a failure naming that method, as the last expected entry shows.
        rq.tags.put(Invocation.class, new Invocation(Object.class.getMethod("hashCode")));
        k.onResponse(c, r(200, null));
        assertEquals(List.of("b", H, "kotlin.KotlinNullPointerException: Response from java.lang.Object.hashCode was null but response body type was declared as non-null"), g);
    }

    @Test public void gsonEnumSet() {
        ((EnumSet) a(new TypeToken<EnumSet<Thread.State>>() {}.getType()).construct()).add(Thread.State.NEW);
        // The raw class and a wildcard element type both fail, with a message naming the type.
        for (var t : List.of(EnumSet.class, new TypeToken<EnumSet<?>>() {}.getType()))
            assertEquals("Invalid EnumSet type: " + t, assertThrows(com.google.gson.JsonIOException.class, () -> a(t).construct()).getMessage());
    }

    /**
     * query throws the checked RemoteException when no selection arguments arrive. Otherwise it
     * returns an empty cursor whose one column name is the selection joined to the first argument.
     */
    public static class P extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            if (a == null) sneak(new RemoteException());
            return new MatrixCursor(new String[]{s + a[0]});
        }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test public void fontsQuery() {
        Robolectric.setupContentProvider(P.class, "f");
        var u = Uri.parse("content://f");
        var ctx = RuntimeEnvironment.getApplication();
        var m = new MultiCallbackAdapter(ctx, u);
        // The column name query = ?null shows that the selection sent was query = ? and that the
        // one argument was null.
        assertEquals("query = ?null", m.queryProvider(u, null, new String[1]).getColumnName(0));
        // The provider's RemoteException comes back as a null result.
        assertNull(m.queryProvider(u, null, null));
        assertNull(new MultiCallbackAdapter(ctx, Uri.EMPTY).queryProvider(u, null, null));
        m.close();
        // close releases the ContentProviderClient held as the target.
        assertTrue(Shadows.shadowOf((ContentProviderClient) m.target).isReleased());
    }

    @Test public void contentInfo() {
        var b = new MultiCallbackAdapter(ClipData.newPlainText("l", "t"), 2);
        var e = new Bundle();
        b.setUri(Uri.EMPTY);
        b.setFlags(1);
        b.setExtras(e);
        var i = b.build().compat.info;
        // The built info keeps the flags, link Uri and extras set on the builder.
        assertEquals(List.of(1, Uri.EMPTY, e), List.of(i.getFlags(), i.getLinkUri(), i.getExtras()));
    }

    @Test public void menus() {
        var root = new MenuModel();
        // sub is the submenu of item 7 inside the submenu of item 1 under root.
        var sub = new SubMenuModel(new SubMenuModel(root, new MenuItemModel(1)), new MenuItemModel(7));
        var pr = new menuwidget.MenuPresenter(root);
        pr.callback = this;
        // Selecting the root returns false and is not forwarded; selecting a submenu forwards it
        // to the callback, so g.get(0) is sub.
        assertFalse(a(pr).onItemSelected(root));
        assertTrue(a(pr).onItemSelected(sub));
        root.open = true;
        a(pr).onMenuStateChanged(sub, true);
        // With root open, the state change forwards true, records submenu id 7 and closes root.
        assertEquals(List.of(sub, true, 7, false), List.of(g.get(0), g.get(1), pr.openSubMenuId, root.open));
        var pp = new MenuPopup();
        var b = new MenuModel();
        b.open = true;
        pp.entries.add(new PopupEntry(root));
        pp.entries.add(new PopupEntry(b));
        var h = a(pp);
        h.scheduleCallback(root, sub.item);
        h.onItemAction(b, null);
        // The scheduled open runs 200 ms later: sub is still closed after 199 ms, open after one
        // more, and b is closed by then.
        idleMainLooper(199, MILLISECONDS);
        assertFalse(sub.open);
        idleMainLooper(1, MILLISECONDS);
        assertTrue(sub.open && !b.open);
        sub.open = false;
        h.scheduleCallback(sub, sub.item);
        h.scheduleCallback(b, sub.item);
        h.scheduleCallback(root, sub.item);
        h.onItemAction(root, null);
        // After schedules for sub, b and root and an action on root, sub stays closed for a full
        // second.
        idleMainLooper(1, SECONDS);
        assertFalse(sub.open);
    }

    @Test public void breadcrumbs() throws Exception {
        var ctl = new crashreport.CrashController();
        var b = new Bundle();
        b.putString("method", "email");
        var m = a(null);
        m.onAnalyticsEvent("login", b);
        m.register(new crashreport.BreadcrumbHandler(new crashreport.CrashCore(ctl)));
        m.onAnalyticsEvent("login", b);
        ctl.worker.submit(() -> 0).get();
        // Read after a no-op task on the worker completes; the pattern allows a one- to
        // three-digit prefix before the event name and its parameters as JSON.
        assertTrue(ctl.log.get(0).matches("\\d{1,3} \\Q$A$:{\"name\":\"login\",\"parameters\":{\"method\":\"email\"}}"));
        var k = new MultiCallbackAdapter(true);
        // Built from true, the adapter's target is a marked reference to a KeysMap whose entries
        // snapshotMap must copy.
        var en = ((java.util.concurrent.atomic.AtomicMarkableReference<metadata.KeysMap>) k.target).getReference().entries;
        en.put("a", "1");
        snap(en, k.snapshotMap());
    }

    @Test public void settingsCancel() {
        var st = new settings.Settings();
        st.values.put("a", "1");
        // Wrapping Settings gives a snapshot of its values as the target, checked the same way.
        snap(st.values, (Map) new MultiCallbackAdapter(st).target);
        var rp = new sessions.SessionRepository();
        // Each CaptureSession registers itself with the repository, giving three sessions.
        for (int i = 0; i < 3; i++) new capturesession.CaptureSession(rp);
        var s = rp.getSessions();
        // Cancelling the middle session closes it and the one before it but not the one after, as
        // the flags true, true, false show.
        a(s.get(1)).cancel(null);
        s.forEach(x -> g.add(x.closed));
        s.remove(1);
        g.add(s);
        // The last entry must equal a fresh getSessions(), so removing from s has to show in what
        // the repository returns.
        assertEquals(List.of(true, true, false, rp.getSessions()), g);
    }

    @Test public void sessionInfoParcel() {
        var p = Parcel.obtain();
        new app.model.SessionInfo("s1", 42).writeToParcel(p, 0);
        p.setDataPosition(0);
        // Reading back from position 0 must give the same id and code that were written.
        var s = app.model.SessionInfo.CREATOR.createFromParcel(p);
        assertEquals("s1 42", s.sessionId + " " + s.code);
    }
}
