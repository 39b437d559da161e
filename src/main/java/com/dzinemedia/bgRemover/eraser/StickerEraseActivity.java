/*
 * Opens the erase screen and shows the image whose path or Uri string arrives in the
 * ConstantsApp.filePath extra. Without the extra, the image view keeps what the layout gives it.
 */
package com.dzinemedia.bgRemover.eraser;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.syrifen.onlinebgremover.R;

import g.j_2;

public final class StickerEraseActivity extends j_2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_erase);
        String path = getIntent().getStringExtra(ConstantsApp.filePath);
        if (path != null) {
            ((ImageView) findViewById(R.id.erase_image)).setImageURI(Uri.parse(path));
        }
    }
}
