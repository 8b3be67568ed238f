/*
 * Reacts to layout changes according to kind. For kind 1, it copies the drawing rect of the
 * target's view m into the target's D and calls D's e with m. For kinds above 1, it sizes and
 * positions the SearchView's search_src_text dropdown to line up with search_edit_frame. The
 * dropdown geometry is recomputed on every layout pass.
 */
package app.searchview;

import X1.c_2;
import h.n1_2;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;

/** Layout listener shared by several views; {@code kind} selects which target is adjusted. */
public final class SearchViewLayoutListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public SearchViewLayoutListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (kind) {
            case 0:
                throw null;
            case 1: {
                c_2 dragger = (K1.a_2) target;
                View anchor = dragger.m;

                // 0 is View.VISIBLE, so invisible or gone views and a null D leave D untouched.
                if (anchor.getVisibility() == 0) {
                    H1.a_2 vdelegate = dragger.D;
                    if (vdelegate != null) {
                        Rect rect = new Rect();
                        anchor.getDrawingRect(rect);
                        vdelegate.setBounds(rect);
                        vdelegate.e(anchor, null);
                    }
                }
                break;
            }
            default: {
                SearchView sv = (SearchView) target;
                AutoCompleteTextView dropDown = sv.findViewById(cn.syvavel.memo.R.id.search_src_text);
                View anchor = sv.findViewById(cn.syvavel.memo.R.id.search_edit_frame);
                // Widths of 0 or 1 are skipped, so nothing is computed before the frame has a real
                // width.
                if (anchor.getWidth() > 1) {
                    Resources res = sv.getContext().getResources();
                    int anchorPaddingStart = sv.findViewById(cn.syvavel.memo.R.id.search_plate).getPaddingLeft();
                    Rect dropDownPadding = new Rect();
                    boolean isLayoutRtl = n1_2.a(sv);
                    int offset = 0;
                    // When not iconified by default, the extra offset stays 0.
                    if (sv.isIconfiedByDefault()) {
                        // When iconified by default, offset is the sum of two dimension resources.
                        // It moves the dropdown left and widens it by the same amount.
                        int searchIconWidth =
                                res.getDimensionPixelSize(2131165225);
                        offset = searchIconWidth
                                + res.getDimensionPixelSize(2131165226);
                    }
                    dropDown.getDropDownBackground().getPadding(dropDownPadding);
                    // When the n1_2.a flag is true, the offset is just the negated left padding.
                    // Otherwise it is plate padding minus (left padding plus offset). Example:
                    // plate padding 16, dropdown padding 8 on each side, offset 0 and frame width
                    // 400. The horizontal offset is 16 − 8 = 8, and the width is 400 + 8 + 8 + 0 −
                    // 16 = 400.
                    dropDown.setDropDownHorizontalOffset(
                            isLayoutRtl ? -dropDownPadding.left : anchorPaddingStart
                                    - (dropDownPadding.left + offset));
                    dropDown.setDropDownWidth(anchor.getWidth() + dropDownPadding.left
                            + dropDownPadding.right + offset - anchorPaddingStart);
                }
                break;
            }
        }
    }
}
