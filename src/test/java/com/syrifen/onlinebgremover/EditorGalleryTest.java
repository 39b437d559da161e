/*
 * Drives the editor, gallery and saved-images screens from the home activity under Robolectric
 * with native graphics, so real pixel colours can be read back. Fixture images are one-pixel PNGs
 * of a chosen colour. open() reaches EditorActivity through the filter card's dialog and a faked
 * picker result, while next() builds whatever activity the home screen started last. Saves go into
 * the helper's saved-images directory, and the file count there is how the tests tell whether a
 * save happened. The clear-text, password-toggle and dropdown icon delegates are checked on bare
 * widgets.
 */
package com.syrifen.onlinebgremover;

import static android.graphics.Color.*;
import static android.view.View.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowDialog.getLatestDialog;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.*;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.method.PasswordTransformationMethod;
import android.view.*;
import android.widget.*;
import app.textfield.*;
import com.callebdev.awesomefilters.activities.savedimages.SavedImagesActivity;
import com.dzinemedia.bgRemover.utils.Helper;
import java.io.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorGalleryTest {
  Application app = RuntimeEnvironment.getApplication();
  /**
   * JUnit re-creates these fields for each test method, so every test gets a freshly set-up home
   * activity.
   */
  Remover r = buildActivity(Remover.class).setup().get();
  File dir = Helper.INSTANCE.savedDir(app);

  File png(String n, int c) throws Exception {
    // The name "a" goes to the cache directory as picker input, so it never counts as a saved
    // image; every other name lands in dir, where gallery listings and save counts look.
    File f = new File(n.equals("a") ? app.getCacheDir() : dir, n);
    try (var o = new FileOutputStream(f)) {
      // A single pixel of colour c means getPixel(0, 0) reads back exactly that colour after
      // decoding.
      Bitmap.createBitmap(new int[] {c}, 1, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
    }
    return f;
  }

  <T extends Activity> T next(Class<T> c) {
    // This uses the intent the home activity started most recently, so the caller has to click the
    // launching control first.
    return buildActivity(c, shadowOf(r).getNextStartedActivity()).setup().get();
  }

  EditorActivity open() throws Exception {
    r.binding.firstCard.performClick();
    // This clicks a dialog option by its raw view id; the picker intent it starts is then answered
    // with result -1 (RESULT_OK) carrying a red fixture's file URI.
    getLatestDialog().findViewById(2131296377).performClick();
    shadowOf(r).receiveResult(shadowOf(r).getNextStartedActivity(), -1, new Intent().setData(Uri.fromFile(png("a", RED))));
    return next(EditorActivity.class);
  }

  static void click(Activity a, int f) {
    ((ViewGroup) a.findViewById(R.id.filters)).getChildAt(f).performClick();
  }

  static int px(ImageView v) {
    // Reads the top-left pixel of the shown drawable; the cast throws ClassCastException if the
    // view holds anything other than a BitmapDrawable.
    return ((BitmapDrawable) v.getDrawable()).getBitmap().getPixel(0, 0);
  }

  /**
   * Clicks save, then checks both the toast text and how many files dir now holds.
   */
  void save(Activity a, String m, int n) {
    a.findViewById(R.id.save).performClick();
    assertEquals(m, getTextOfLatestToast());
    assertEquals(n, dir.list().length);
  }

  @Test
  public void editor() throws Exception {
    var e = open();
    ImageView v = e.findViewById(R.id.image);
    assertEquals(RED, px(v));
    // Saving with no filter chosen writes nothing.
    save(e, "No Filter Selected", 0);
    click(e, 2);
    assertTrue(e.filterSelected);
    // Filter index 2 turns the red pixel cyan, both in the filtered value and on screen.
    assertEquals(CYAN, e.filteredBitmap.getValue().getPixel(0, 0));
    assertEquals(CYAN, px(v));
    // Replacing the save directory with a plain file makes the save fail, and filterSelected
    // staying true shows it did not complete.
    dir.delete();
    dir.createNewFile();
    e.findViewById(R.id.save).performClick();
    assertTrue(e.filterSelected);
    // Once the blocking file is removed, the save succeeds: it writes one cyan file and clears
    // filterSelected.
    dir.delete();
    save(e, " Filter Applied", 1);
    assertFalse(e.filterSelected);
    assertEquals(CYAN, BitmapFactory.decodeFile(dir.listFiles()[0].getPath()).getPixel(0, 0));
    // Saving again without choosing a new filter adds nothing, so the count stays at 1.
    save(e, "No Filter Selected", 1);
    e.onBackPressed();
    assertTrue(e.isFinishing());
  }

  @Test
  public void discard() throws Exception {
    var e = open();
    click(e, 0);
    // With a filter applied, back opens a confirmation dialog; keep dismisses it and stays, while
    // discard dismisses it and finishes.
    for (int id : new int[] {R.id.keep, R.id.discard}) {
      e.onBackPressed();
      var d = getLatestDialog();
      assertTrue(d.isShowing());
      d.findViewById(id).performClick();
      assertFalse(d.isShowing());
      assertEquals(id == R.id.discard, e.isFinishing());
    }
  }

  @Test
  @Config(qualifiers = "w480dp-h800dp")
  public void gallery() throws Exception {
    File a = png("1", BLUE), b = png("2", RED);
    r.binding.thirdCard.performClick();
    var g = next(GalleryActivity.class);
    // The list puts fixture "2" before "1", so child 0 is the red file and child 1 the blue one.
    assertEquals(asList(b.getPath(), a.getPath()), g.list);
    var l = g.binding.recyclerView;
    View t = l.getChildAt(0), u = l.getChildAt(1);
    var x = g.binding.expandedImage;
    // These sizes fix the zoom math. The 100-high thumbnail scales by 0.5 against the 200-high
    // container. Its start bounds widen by 50 on each side to the container's 2:1 aspect, giving
    // -50 to 150 horizontally and 0 to 100 vertically.
    g.findViewById(R.id.container).layout(0, 0, 400, 200);
    t.layout(0, 0, 100, 100);
    t.performClick();
    assertEquals(new RectF(-50, 0, 150, 100), g.startBounds);
    assertEquals(.5f, g.startScale, 0);
    assertEquals(0, t.getAlpha(), 0);
    assertEquals(VISIBLE, x.getVisibility());
    var z = g.currentAnimator;
    // Clicking the second thumbnail during the animation cancels the first animator and restores
    // the first thumbnail's alpha.
    u.performClick();
    assertFalse(z.isRunning());
    assertEquals(1, t.getAlpha(), 0);
    // The full image loads asynchronously, so this polls up to 40 times, sleeping 50 ms and idling
    // each time, until a drawable appears.
    for (int i = 0; i < 40 && x.getDrawable() == null; i++) idle();
    assertEquals(BLUE, px(x));
    assertNull(g.currentAnimator);
    // Clicking the expanded image zooms back out, which restores the thumbnail and hides the
    // expanded view.
    x.performClick();
    idle();
    assertEquals(1, u.getAlpha(), 0);
    assertEquals(GONE, x.getVisibility());
  }

  static void idle() throws Exception {
    // The sleep gives background work time to post its result, then main-looper tasks due within
    // the next second run.
    Thread.sleep(50);
    ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
  }

  @Test
  public void savedImages() throws Exception {
    var a = png("1", RED);
    r.binding.thirdButton.performClick();
    var s = next(SavedImagesActivity.class);
    assertEquals(asList(a.getPath()), s.list);
    s.findViewById(R.id.back).performClick();
    assertTrue(s.isFinishing());
  }

  @Test
  public void icons() {
    var t = new EditText(app);
    var i = new View(app);
    t.setText("ab");
    new ClearTextIconDelegate(t, i);
    assertEquals(VISIBLE, i.getVisibility());
    i.performClick();
    assertEquals("", t.getText().toString());
    assertEquals(GONE, i.getVisibility());
    // A delegate built with a null text field must not hide the icon when it is clicked.
    new ClearTextIconDelegate(null, i);
    i.setVisibility(VISIBLE);
    i.performClick();
    assertEquals(VISIBLE, i.getVisibility());
    t.setText("ab");
    t.setTransformationMethod(PasswordTransformationMethod.getInstance());
    // The caret at 1 has to survive each toggle; the first click is expected to reveal the text
    // and select the icon, and the second to mask it again.
    t.setSelection(1);
    new PasswordToggleIconDelegate(t, i);
    for (boolean shown : new boolean[] {true, false}) {
      i.performClick();
      assertEquals(shown, t.getTransformationMethod() == null);
      assertEquals(1, t.getSelectionEnd());
      assertEquals(shown, i.isSelected());
    }
    var c = new AutoCompleteTextView(app);
    new IconClickDelegate(c, i);
    // The first click opens the dropdown and the second closes it.
    i.performClick();
    assertTrue(c.isPopupShowing());
    i.performClick();
    assertFalse(c.isPopupShowing());
  }
}
