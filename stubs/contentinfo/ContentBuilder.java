// Stand-in for androidx.core's ContentInfoCompat.BuilderCompat; setLinkUri is named setUri.
package contentinfo;

import android.net.Uri;
import android.os.Bundle;

public interface ContentBuilder {
    ContentInfoCompat build();

    void setUri(Uri uri);

    void setFlags(int flags);

    void setExtras(Bundle extras);
}
