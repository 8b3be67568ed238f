// Stand-in for Glide's R8-renamed RequestOptions: applyDefaults is a no-argument option whose real name R8 hid; it
// is taken as dontTransform() (the share picture is shown as rendered).
package imageoptions;

import com.bumptech.glide.request.RequestOptions;

public final class LoadOptions extends RequestOptions {
    public Object applyDefaults() {
        return dontTransform();
    }
}
