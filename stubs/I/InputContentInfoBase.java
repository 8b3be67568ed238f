// Stand-in for androidx.core's InputContentInfoCompat.InputContentInfoCompatBaseImpl (before API 25): the content
// URI, its description and the link URI.
package I;

import android.content.ClipDescription;
import android.net.Uri;

public class InputContentInfoBase {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public InputContentInfoBase(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
