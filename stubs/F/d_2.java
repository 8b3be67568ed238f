// Stand-in for androidx.core's ContentInfoCompat.BuilderCompat31Impl statics under their short name: each hands on to
// the platform ContentInfo.Builder.
package F;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class d_2 {
    public static ContentInfo.Builder d(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void g(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void h(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void i(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
