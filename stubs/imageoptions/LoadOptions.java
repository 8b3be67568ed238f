// Stand-in for Glide's renamed RequestOptions: applyDefaults is a no-argument option whose real name is hidden; it
// is taken as dontTransform() (the share picture is shown as rendered).
package imageoptions;

import com.bumptech.glide.request.RequestOptions;

public final class LoadOptions extends RequestOptions {
    public Object applyDefaults() {
        return dontTransform();
    }
}
