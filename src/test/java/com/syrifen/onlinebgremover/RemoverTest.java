/*
 * Covers the home activity under Robolectric: startup wiring and insets, the auto-rotating pager,
 * drawer items, the back and picker dialogs, the camera permission flow, and how gallery or camera
 * results route to the eraser or the editor. Each test starts from a fresh Remover built in
 * start(), with the shadow's started-activity queue cleared, so next() sees only intents caused by
 * the test's own clicks. next() flattens an intent into a comparable string: the class name plus
 * the file-path extra for explicit intents, the action plus data for implicit ones, and null when
 * nothing was started.
 */
package com.syrifen.onlinebgremover;

import static android.app.Activity.*;
import static com.syrifen.onlinebgremover.R.id.*;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.graphics.*;
import android.net.*;
import android.view.*;
import android.widget.*;
import com.dzinemedia.bgRemover.eraser.*;
import java.io.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RemoverTest {
  /**
   * ER is the eraser class name followed by a space, matching the prefix next() produces for an
   * eraser start.
   */
  static String CAM = "android.permission.CAMERA", A = "android.intent.action.",
      ER = StickerEraseActivity.class.getName() + " ";
  Intent last;
  Remover r;
  ShadowActivity s;

  @Before public void start() {
    r = Robolectric.buildActivity(Remover.class).setup().get();
    (s = shadowOf(r)).clearNextStartedActivities();
  }

  void click(int id) { r.findViewById(id).performClick(); }

  /**
   * Requires the latest dialog to be showing, clicks the view with that id inside it, and requires
   * the click to dismiss it.
   */
  void tap(int id) {
    var d = ShadowDialog.getLatestDialog();
    assertTrue(d.isShowing());
    d.findViewById(id).performClick();
    assertFalse(d.isShowing());
  }

  void idle(long ms) { ShadowLooper.idleMainLooper(ms, MILLISECONDS); }

  boolean drawer(int id) {
    click(id);
    var d = r.binding.drawerLayout;
    // Steps 60 frames of 16 ms, about one second, and calls computeScroll after each frame so the
    // drawer's slide settles before its open state is read.
    for (int i = 0; i < 60; i++, d.computeScroll()) idle(16);
    return d.isDrawerOpen(Gravity.START);
  }

  String next() {
    // The intent is kept in last so tests can read extras after comparing the string.
    Intent i = last = s.getNextStartedActivity();
    return i == null ? null : i.getComponent() == null ? i.getAction() + " " + i.getData()
        : i.getComponent().getClassName() + " " + i.getStringExtra(ConstantsApp.filePath);
  }

  /**
   * Opens the control's dialog, picks its camera option and returns the intent started for result,
   * so the test can answer it.
   */
  Intent capture(int from) {
    click(from);
    tap(camera);
    return s.getNextStartedActivityForResult().intent;
  }

  @Test public void startUp() throws Exception {
    // m.b and m.c are cleared and a listener is added to m.e before start() builds a second
    // activity, so this startup runs against that state.
    var m = O2.D0_2.e();
    m.b = m.c = false;
    var told = new ArrayList<Map<String, Boolean>>();
    m.e.add(told::add);
    start();
    // Every public binding field has to belong to this activity's window.
    for (var f : databinding.RemoverBinding.class.getFields())
      assertSame(r.getWindow().getDecorView(), ((View) f.get(r.binding)).getRootView());
    View v = r.binding.root;
    // System-bar insets of 1, 2, 3 and 4 must come back as left, top, right and bottom padding on
    // the root.
    v.dispatchApplyWindowInsets(new WindowInsets.Builder().setInsets(WindowInsets.Type.systemBars(), Insets.of(1, 2, 3, 4)).build());
    assertEquals("1234", "" + v.getPaddingLeft() + v.getPaddingTop() + v.getPaddingRight() + v.getPaddingBottom());
    var q = s.getLastRequestedPermission();
    assertEquals("2000[" + CAM + "]", q.requestCode + Arrays.toString(q.requestedPermissions));
    var cb = (permission.PermissionCallback) r.permissionRequest.requestCallback;
    // -1 is PERMISSION_DENIED, so the camera permission ends up in the callback's denied list and
    // nothing is granted.
    r.onRequestPermissionsResult(2000, q.requestedPermissions, new int[] {-1});
    assertEquals(List.of(List.of(), List.of(CAM)), List.of(cb.granted, cb.denied));
    // The listener was called once with a single-entry map, and m.e is empty afterwards.
    assertEquals(List.of(Map.of("com.google.android.gms.ads.MobileAds", true)), told);
    assertTrue(m.e.isEmpty());
  }

  @Test public void rotates() {
    var c = Robolectric.buildActivity(Remover.class).setup();
    var p = c.get().binding.viewPager;
    // The pager is expected to advance one page every 2000 ms and wrap from page 2 back to 0.
    for (int i : new int[] {0, 1, 2, 0, 1}) {
      assertEquals(i, p.getCurrentItem());
      idle(2000);
    }
    // Pausing and stopping halts rotation, so 9000 more ms leave the pager on page 2, where the
    // last idle left it.
    c.pause().stop();
    idle(9000);
    assertEquals(2, p.getCurrentItem());
  }

  @Test public void drawerItems() {
    String p = "https://play.google.com/store/apps/", v = A + "VIEW " + p;
    int[] items = {nav_privacy, nav_more_apps, nav_info, nav_rate, nav_close, nav_share};
    // A null entry marks an item that starts no activity.
    String[] want = {A + "VIEW https://www.appmaker.example/privacy-policy", v + "dev?id=YOUR_DEVELOPER_ID", null,
      v + "details?id=com.syrifen.onlinebgremover", null, A + "CHOOSER null"};
    for (int i = 0; i < 6; i++) {
      // Each pass opens the drawer with the menu button, clicks one item and requires the drawer
      // to end closed.
      assertTrue(drawer(menu_button));
      assertFalse(drawer(items[i]));
      assertEquals(want[i], next());
    }
    assertEquals("Share Using", last.getStringExtra(Intent.EXTRA_TITLE));
    Intent t = last.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(A + "SEND text/plain " + p + "details?id=YOUR_APP_ID", t.getAction() + " " + t.getType() + " " + t.getStringExtra(Intent.EXTRA_TEXT));
    // The info item's dialog is still open, so cancel dismisses it; then close dismisses it after
    // a second show.
    tap(cancel_info);
    r.infoDialog.show();
    tap(close);
    assertTrue(drawer(menu_button));
    Menu n = r.binding.navigationView.getMenu();
    // An ad-hoc item with id 7 is selected; the logo click after it must leave the drawer closed.
    n.performIdentifierAction(n.add(0, 7, 0, "x").getItemId(), 0);
    assertFalse(drawer(logo));
  }

  @Test public void back() {
    // Back opens the exit dialog each time, and only the exit button finishes the activity.
    for (int id : new int[] {exit_cancel, close, exit}) {
      r.onBackPressed();
      tap(id);
      assertEquals(id == exit, r.isFinishing());
    }
  }

  @Test public void picker() {
    for (int id : new int[] {close, gallery}) {
      click(fab);
      idle(0);
      var w = ShadowDialog.getLatestDialog().getWindow().getDecorView();
      // The picker dialog must be at least 280 dp wide; the dp value is converted to pixels with
      // the display density.
      assertTrue(w.getWidth() + "", w.getWidth() >= 280 * r.getResources().getDisplayMetrics().density);
      tap(id);
      // Close starts nothing; gallery starts a GET_CONTENT request with no data.
      assertEquals(id == close ? null : A + "GET_CONTENT null", next());
    }
  }

  @Test public void cameraAction() {
    click(camera);
    // Without the permission, the camera control requests it with code 100 instead of starting
    // anything.
    assertEquals(100, s.getLastRequestedPermission().requestCode);
    next();
    String[] c = {CAM};
    // On a denial no activity starts.
    r.onRequestPermissionsResult(100, c, new int[] {-1});
    assertNull(next());
    // On a grant (0) the started intent has to resolve to CameraActivity.
    r.onRequestPermissionsResult(100, c, new int[] {0});
    next();
    assertEquals(CameraActivity.class.getName(), r.getPackageManager().resolveActivity(last, 0).activityInfo.name);
    s.grantPermissions(CAM);
    click(camera);
    // With the permission already held, the click starts an IMAGE_CAPTURE intent directly.
    assertEquals("android.media.action.IMAGE_CAPTURE null", next());
  }

  @Test public void galleryPick() throws Exception {
    click(gallery_button);
    var in = s.getNextStartedActivityForResult().intent;
    assertEquals("image/*", in.getType());
    // A cancelled pick leaves imagePath null.
    s.receiveResult(in, RESULT_CANCELED, null);
    assertNull(r.imagePath);
    File f = new File(r.getCacheDir(), "a.png");
    // The fixture is 3 by 5, so an eraser drawable height of 5 proves the eraser loaded this exact
    // file.
    Bitmap.createBitmap(3, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(f));
    Uri u = Uri.fromFile(f);
    Intent picked = new Intent().setData(u);
    // The filter dialog is opened and closed before the pick, and the gallery result still has to
    // route to the eraser afterwards.
    click(card_filters);
    tap(close);
    click(gallery_button);
    s.receiveResult(in, RESULT_OK, picked);
    assertEquals(u.toString(), r.imagePath);
    assertEquals(ER + u, next());
    var a = Robolectric.buildActivity(StickerEraseActivity.class, last).setup().get();
    assertEquals(5, ((ImageView) a.findViewById(erase_image)).getDrawable().getIntrinsicHeight());
    // Choosing gallery from the filter card routes the same pick to the editor instead.
    click(card_filters);
    tap(gallery);
    s.receiveResult(in, RESULT_OK, picked);
    assertEquals(EditorActivity.class.getName() + " " + u, next());
  }

  @Test public void cameraResult() {
    s.grantPermissions(CAM);
    // Camera results carry the image URI in the click_image extra; a cancel leaves imagePath null.
    s.receiveResult(capture(fab), RESULT_CANCELED, null);
    assertNull(r.imagePath);
    String p = "file:///x.png";
    Intent ok = new Intent().putExtra("click_image", p);
    s.receiveResult(capture(fab), RESULT_OK, ok);
    assertEquals(p, r.imagePath);
    assertEquals(ER + p, next());
    // The same result, after choosing camera from the filter card, goes to the editor.
    s.receiveResult(capture(card_filters), RESULT_OK, ok);
    assertEquals(EditorActivity.class.getName() + " " + p, next());
  }

  @Test public void otherScreens() {
    int[] ids = {card_take_photo, card_gallery, saved_button};
    String[] cs = {".TakePhoto", "bgremover.Gallery", ".SavedImages"};
    View b = r.findViewById(saved_button);
    Rect br = new Rect(), fr = new Rect();
    ((ScrollView) b.getParent().getParent()).fullScroll(View.FOCUS_DOWN);
    assertTrue(b.getGlobalVisibleRect(br) && br.height() == b.getHeight());
    assertTrue(r.findViewById(fab).getGlobalVisibleRect(fr) && !Rect.intersects(br, fr));
    for (int i = 0; i < 3; i++) {
      click(ids[i]);
      // Each control has to start an activity whose class name ends with its listed suffix and
      // carries no file path.
      assertTrue(next().endsWith(cs[i] + "Activity null"));
    }
  }
}
