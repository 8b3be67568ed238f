// Stand-in for androidx.core's ContentInfoCompat.BuilderCompat under its short name: build, h setLinkUri, l setFlags,
// setExtras.
package F;

import android.net.Uri;
import android.os.Bundle;

public interface e {
    ContentInfoCompat build();

    void h(Uri linkUri);

    void l(int flags);

    void setExtras(Bundle extras);
}
