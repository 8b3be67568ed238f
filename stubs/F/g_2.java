// Stand-in for androidx.core's ContentInfoCompat.Compat under its short name: a getClip, d getFlags, g getWrapped,
// j getSource.
package F;

import android.content.ClipData;
import android.view.ContentInfo;

public interface g_2 {
    ClipData a();

    int d();

    ContentInfo g();

    int j();
}
