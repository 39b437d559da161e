// Stand-in for androidx.core's ContentInfoCompat.
package contentinfo;

import wrappers.Wrapper;

/**
 * No getters, unlike the androidx class.
 */
public final class ContentInfoCompat {
    public final Wrapper compat;

    public ContentInfoCompat(Wrapper compat) {
        this.compat = compat;
    }
}
