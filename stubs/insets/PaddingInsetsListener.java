// Stand-in for Material's ViewUtils.OnApplyWindowInsetsListener under its renamed name: gets the insets with a copy
// of the view's first padding.
package insets;

import android.view.View;

import viewcompat.WindowInsetsHolder;

public interface PaddingInsetsListener {
    WindowInsetsHolder onInsetsApplied(View view, WindowInsetsHolder insets, PaddingSnapshot initialPadding);
}
