// Stand-in for Glide's com.bumptech.glide.load.ImageHeaderParser under its renamed name.
package app.imageheaders;

import com.bumptech.glide.load.ImageHeaderParser;

public interface HeaderParser extends ImageHeaderParser {
}
