// Stand-in for the app's rate-us helper: opens the app's store page.
package C;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class p_2 {
    public static void r(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
    }
}
