/*
 * Lists the files in Helper's saved folder, newest first, in a three-column RecyclerView whose
 * cells Glide fills from those paths. The zoom state lives here as public fields shared with
 * ImageViewHolder, ZoomClickListener and ZoomAnimatorListener. That state is the thumbnail the
 * zoom started from, the running animator, the bounds and scale the zoom-out returns to, and the
 * duration read at creation.
 */
package com.syrifen.onlinebgremover;

import android.animation.Animator;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.GalleryBinding;
import app.binding.ImageItemBinding;
import app.gallery.ImageViewHolder;
import app.listener.ImageClickListener;

import com.bumptech.glide.Glide;
import com.dzinemedia.bgRemover.utils.Helper;

import g.j_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

// A grid of the saved images; a thumbnail zooms to full screen (ClickDispatcher kind 7) and back.
public class GalleryActivity extends j_2 implements ImageClickListener {
    /**
     * The thumbnail the zoom started from; the zoom-out's end listener sets its alpha back to 1.
     */
    public View thumbView;
    public ArrayList<String> list;
    /**
     * The zoom animation in progress, or null; a new zoom-out cancels it, and ZoomAnimatorListener
     * clears it when an animation ends.
     */
    public Animator currentAnimator;
    public GalleryBinding binding;
    public final Rect startRect = new Rect();
    public final Rect finalRect = new Rect();
    public final Point globalOffset = new Point();
    /**
     * Its left and top are the X and Y the expanded image animates back to on zoom-out.
     */
    public RectF startBounds;
    public RectF finalBounds;
    /**
     * The scale both axes return to on zoom-out.
     */
    public float startScale;
    /**
     * Read once in onCreate from the platform's short animation time, in milliseconds, and used as
     * the zoom-out set's duration.
     */
    public long animationDuration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and then made the content view, so the binding holds the views
        // actually shown.
        binding = new GalleryBinding(getLayoutInflater().inflate(R.layout.activity_gallery, null));
        setContentView(binding.root);
        animationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);
        list = new ArrayList<>();
        // listFiles returns null when the folder cannot be listed, which leaves the list empty.
        File[] files = Helper.INSTANCE.savedDir(this).listFiles();
        if (files != null) {
            // Names are save times, so the newest image comes first.
            Arrays.sort(files, Collections.reverseOrder());
            // File's natural order compares path strings, so names of equal length sort
            // numerically: 200.png comes before 100.png here.
            for (File file : files) {
                list.add(file.getPath());
            }
        }
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<ImageViewHolder>() {
            @Override
            public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = getLayoutInflater().inflate(R.layout.item_image, parent, false);
                // The activity itself is the listener each cell reports its click to.
                return new ImageViewHolder(new ImageItemBinding(view), GalleryActivity.this);
            }

            @Override
            public void onBindViewHolder(ImageViewHolder holder, int position) {
                // Glide loads from the file path asynchronously and drops a recycled view's
                // earlier request when the same view is loaded again.
                Glide.with(GalleryActivity.this).load(list.get(position)).into(holder.itemBinding.thumbnail);
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });
    }
}
