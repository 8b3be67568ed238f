/*
 * Abstract base that adds no members, so subclasses inherit only the library superclass's
 * behavior.
 */
package app.image;

import com.bumptech.glide.c_2;

public abstract class ImageLoaderBase extends c_2 {
}
