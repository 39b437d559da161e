// Stand-in for androidx.core's InputContentInfoCompat API 25 implementation.
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * No getters or permission calls, unlike androidx.
 */
public final class InputContentInfoImpl {
    public final InputContentInfo info;

    public InputContentInfoImpl(Uri contentUri, ClipDescription description, Uri linkUri) {
        info = new InputContentInfo(contentUri, description, linkUri);
    }
}
