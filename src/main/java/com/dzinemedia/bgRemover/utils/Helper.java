package com.dzinemedia.bgRemover.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class Helper {
    public static final Helper INSTANCE = new Helper();

    private Helper() {
    }

    // The folder of saved images, which the gallery screens list.
    public File savedDir(Context context) {
        File pictures = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File dir = new File(pictures != null ? pictures : context.getFilesDir(), "Filters");
        dir.mkdirs();
        return dir;
    }

    // Writes the bitmap as a PNG named by the save time; false when it could not be written.
    public boolean saveMediaToStorage(Bitmap bitmap, Context context) {
        try (FileOutputStream out = new FileOutputStream(new File(savedDir(context), System.currentTimeMillis() + ".png"))) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
