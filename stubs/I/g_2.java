// Stand-in for androidx.core's InputContentInfoCompat.InputContentInfoCompatApi25Impl under its short name: hands on to
// the platform InputContentInfo.
package I;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public class g_2 {
    public final InputContentInfo info;

    public g_2(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }
}
