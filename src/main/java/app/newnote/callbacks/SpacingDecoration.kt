/*
 * Item decoration that adds spacing around recycler items, with kind choosing the pattern. Every
 * kind sets the right offset equal to the left. In kind 1 and the fallback kind, the top offset
 * also depends on the item's layout position.
 */
package app.newnote.callbacks

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingDecoration(
    val horizontalSpacing: Int,
    val verticalSpacing: Int,
    val kind: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        when (kind) {
            0 -> {
                outRect.top = verticalSpacing
                // Each side gets a quarter of horizontalSpacing; for example, 16 gives 4 on the
                // left and 4 on the right.
                outRect.left = horizontalSpacing / 4
                outRect.right = outRect.left
            }

            1 -> {
                val lp = view.layoutParams as RecyclerView.LayoutParams
                val index = lp.viewLayoutPosition
                val isFirst = index == 0
                // Only position 0 has no gap above it.
                outRect.top = if (isFirst) 0 else verticalSpacing
                outRect.left = horizontalSpacing
                outRect.right = outRect.left
            }

            else -> {
                val lp = view.layoutParams as RecyclerView.LayoutParams
                val index = lp.viewLayoutPosition
                when (index) {
                    // Positions 0 and 1 get no top spacing; position 2 onward gets
                    // verticalSpacing.
                    0, 1 -> outRect.top = 0
                    else -> outRect.top = verticalSpacing
                }
                outRect.left = horizontalSpacing / 4
                outRect.right = outRect.left
            }
        }
    }
}
