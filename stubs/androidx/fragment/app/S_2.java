// Stand-in for two library pieces under one name: CameraActivity's view binding (x = the preview view) and
// InputContentInfoCompat's base implementation (the content Uri, its description and the link Uri).
package androidx.fragment.app;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.View;

public final class S_2 {
    public View x;
    public Uri contentUri;
    public ClipDescription description;
    public Uri linkUri;

    public S_2(View x) {
        this.x = x;
    }

    public S_2(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
