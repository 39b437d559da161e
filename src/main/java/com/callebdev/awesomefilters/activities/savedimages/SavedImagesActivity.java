package com.callebdev.awesomefilters.activities.savedimages;

import android.os.Bundle;
import android.view.View;

import app.click.ClickDispatcher;

import com.syrifen.onlinebgremover.GalleryActivity;
import com.syrifen.onlinebgremover.R;

// The saved images, as in the gallery, with a back button (ClickDispatcher kind 0).
public final class SavedImagesActivity extends GalleryActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View back = findViewById(R.id.back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new ClickDispatcher(this, 0));
    }
}
