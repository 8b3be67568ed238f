package insets;

import android.graphics.Rect;

/**
 * A view that takes the window insets itself; InsetableFrameLayout hands them on instead of shifting its margins.
 */
public interface InsetsAware {
    void setInsets(Rect insets);
}
