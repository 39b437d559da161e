/*
 * One class serves four Remover callbacks, chosen by kind. The two activity-result handlers turn
 * their result into a path string and store it on Remover. They then send it to the eraser or to
 * EditorActivity depending on selectedIndex. The insets handler pads the view, and the navigation
 * handler closes the drawer. In onActivityResult, any kind other than 0 is treated as a camera
 * result.
 */
package remover;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.dzinemedia.bgRemover.constants.Constants;
import com.dzinemedia.bgRemover.eraser.ConstantsApp;
import com.google.android.material.navigation.NavigationView;
import com.syrifen.onlinebgremover.EditorActivity;
import com.syrifen.onlinebgremover.Remover;

// 0: the gallery pick (a Uri); 1: the camera result; 2: the root's insets; 3: the navigation menu.
public final class DrawerInsetsListener implements ActivityResultCallback, OnApplyWindowInsetsListener,
        NavigationView.OnNavigationItemSelectedListener {
    public final Remover remover;
    public final int kind;

    public DrawerInsetsListener(Remover remover, int kind) {
        this.remover = remover;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        String path = null;
        if (kind == 0) {
            // The picker gives a Uri, or null when nothing was chosen; the Uri's string form
            // becomes the path.
            path = result == null ? null : result.toString();
        } else {
            ActivityResult capture = (ActivityResult) result;
            // A cancelled capture, or one with no data, leaves path null, so nothing is opened.
            if (capture.resultCode == Activity.RESULT_OK && capture.data != null) {
                path = capture.data.getStringExtra(Constants.CLICK_IMAGE);
            }
        }
        if (path == null) {
            return;
        }
        Remover r = remover;
        // Stored on Remover whichever screen the image goes to.
        r.imagePath = path;
        // NONE came from the erase button; otherwise the image goes to the filter editor.
        if (r.selectedIndex == Remover.NONE) {
            r.openEraser();
        } else {
            r.startActivity(new Intent(r, EditorActivity.class).putExtra(ConstantsApp.filePath, path));
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Padding by the system window insets keeps content clear of the system bars; for example,
        // a 24 px top inset becomes 24 px of top padding.
        view.setPadding(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        return insets;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        remover.binding.drawerLayout.closeDrawers();
        // Returning true shows the item as selected; every item only closes the drawer.
        return true;
    }
}
