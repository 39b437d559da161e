// Stand-in for R8 outlines of the API 31 ContentInfo.Builder calls.
package com.google.android.gms.internal.ads;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class zC {
    public static ContentInfo.Builder j(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static ContentInfo.Builder w(ContentInfo.Builder builder, Uri uri) {
        return builder.setLinkUri(uri);
    }

    public static ContentInfo.Builder v(ContentInfo.Builder builder, int flags) {
        return builder.setFlags(flags);
    }

    public static ContentInfo.Builder x(ContentInfo.Builder builder, Bundle extras) {
        return builder.setExtras(extras);
    }
}
