/*
 * Resolves the launcher activity through the package manager the same way the system would for a
 * home-screen tap, then starts it under Robolectric with native graphics. It checks that the start
 * screen is wired: three pager pages, a matching indicator and a closed drawer. It then renders
 * the whole window into a PNG so the screen can be inspected. The first activity that matches MAIN
 * plus LAUNCHER in this package is the one used, and it has to be a Remover.
 */
package com.syrifen.onlinebgremover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.view.View;

import androidx.core.view.GravityCompat;

import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Starts the manifest's launcher activity as Android would and saves the screen to target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    @Test
    public void launcherShowsMainScreen() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.syrifen.onlinebgremover");
        // queryIntentActivities returns an empty list when no manifest entry matches, so get(0)
        // would throw before any assertion runs.
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0).activityInfo;
        // setup() drives create, start, postCreate, resume and visible, so the view tree is
        // attached and laid out before the decor view is drawn below.
        Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), launch).setup().get();
        Remover remover = (Remover) activity;
        assertEquals(3, remover.pagerAdapter.getCount());
        assertEquals(Arrays.asList(2131165525, 2131165526, 2131165527), remover.imageSource.getImages());
        assertSame(remover.binding.viewPager.getAdapter(), remover.pagerAdapter);
        // The indicator has one child per pager page, so this count has to track the adapter count
        // checked above.
        assertEquals(3, remover.binding.indicator.getChildCount());
        assertFalse(remover.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a view that was never laid out would
        // report zero, and createBitmap throws on a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        // The path is relative to the test's working directory, so a missing target directory
        // makes FileOutputStream throw FileNotFoundException and fails the test.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
