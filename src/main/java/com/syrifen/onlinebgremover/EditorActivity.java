/*
 * Decodes a bitmap from the Uri string in the intent extra and shows it. Each filter button
 * redraws the untouched original through a colour matrix into a new bitmap. That bitmap is
 * displayed, published through filteredBitmap and marks the edit as unsaved. The save button goes
 * to a ClickDispatcher of kind 6. Back with a filter applied opens CustomDiscardDialog instead of
 * leaving.
 */
package com.syrifen.onlinebgremover;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import app.click.ClickDispatcher;

import com.dzinemedia.bgRemover.dialog.CustomDiscardDialog;
import com.dzinemedia.bgRemover.eraser.ConstantsApp;

import g.j_2;

import java.io.IOException;
import java.io.InputStream;

// Shows the image at the ConstantsApp.filePath extra (a Uri) with colour filters to choose and save.
public final class EditorActivity extends j_2 {
    // ColorMatrix values of the filter buttons, in layout order: grayscale, sepia, invert.
    static final float[][] FILTERS = {
        {.299f, .587f, .114f, 0, 0, .299f, .587f, .114f, 0, 0, .299f, .587f, .114f, 0, 0, 0, 0, 0, 1, 0},
        {.393f, .769f, .189f, 0, 0, .349f, .686f, .168f, 0, 0, .272f, .534f, .131f, 0, 0, 0, 0, 0, 1, 0},
        {-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0}};
    /**
     * Holds the latest filtered bitmap and has no value until a filter button is pressed.
     */
    public final MutableLiveData<Bitmap> filteredBitmap = new MutableLiveData<>();
    /**
     * Set by the first filter and never cleared in this class, so from then on back always asks
     * before leaving.
     */
    public boolean filterSelected;
    /**
     * Only read, never drawn over, so filters do not stack: pressing sepia after grayscale gives
     * plain sepia, not sepia of gray.
     */
    public Bitmap original;
    private ImageView image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);
        image = findViewById(R.id.image);
        // A missing extra or an unreadable image leaves original null.
        try (InputStream in = getContentResolver().openInputStream(Uri.parse(getIntent().getStringExtra(ConstantsApp.filePath)))) {
            original = BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            original = null;
        }
        // finish is followed by return so nothing below touches the null bitmap.
        if (original == null) {
            Toast.makeText(this, "Cannot open the image", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        image.setImageBitmap(original);
        ViewGroup filters = findViewById(R.id.filters);
        // Child i of the filters container gets row i of FILTERS, so the container needs at least
        // three children; getChildAt returns null past its end.
        for (int i = 0; i < FILTERS.length; i++) {
            // i is not effectively final, so the lambda captures the row through this local
            // instead.
            float[] matrix = FILTERS[i];
            filters.getChildAt(i).setOnClickListener(v -> applyFilter(matrix));
        }
        findViewById(R.id.save).setOnClickListener(new ClickDispatcher(this, 6));
    }

    private void applyFilter(float[] matrix) {
        // A new ARGB_8888 bitmap the size of the original is the drawing target, so the original
        // is never altered.
        Bitmap bitmap = Bitmap.createBitmap(original.getWidth(), original.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        // Each pixel passes through the matrix as it is drawn; with the invert row a red of 200
        // becomes -200 + 255 = 55.
        new Canvas(bitmap).drawBitmap(original, 0, 0, paint);
        image.setImageBitmap(bitmap);
        // LiveData.setValue must be called on the main thread, which is where click listeners run.
        filteredBitmap.setValue(bitmap);
        filterSelected = true;
    }

    @Override
    public void onBackPressed() {
        // Once any filter has been applied, back shows the discard dialog, whose discard button
        // finishes this activity.
        if (filterSelected) {
            new CustomDiscardDialog(this).show();
        } else {
            super.onBackPressed();
        }
    }
}
