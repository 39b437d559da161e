// Stand-in for ResourcesCompat.FontCallback.
package fonts;

import android.graphics.Typeface;

/**
 * No failure method; ResourcesCompat.FontCallback also has onFontRetrievalFailed(int).
 */
public interface FontCallback {
    void onFontRetrieved(Typeface typeface);
}
