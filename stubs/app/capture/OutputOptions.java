// Stand-in for CameraX's ImageCapture.OutputFileOptions: a MediaStore collection and its values (no file).
package app.capture;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import java.io.File;

public final class OutputOptions {
    public final ContentResolver resolver;
    public final Uri collection;
    public final ContentValues values;

    public OutputOptions(File file, ContentResolver resolver, Uri collection, ContentValues values) {
        this.resolver = resolver;
        this.collection = collection;
        this.values = values;
    }
}
