/*
 * A FrameLayout that takes window insets through fitSystemWindows and passes them to its children.
 * An InsetsAware child receives the insets directly; any other child has its margins shifted,
 * unless its params set ignoreInsets. The layout keeps the last applied insets in insets, so each
 * update adds only the change. For example, top insets going from 0 to 24 add 24 to topMargin, and
 * a later change to 30 adds 6 more. Children must carry InsetableLayoutParams, which the
 * generateLayoutParams overloads produce.
 */
package cn.syvavel.common.widget

import insets.InsetableLayoutParams
import insets.InsetsAware

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import cn.syvavel.common.R

class InsetableFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0), InsetsAware {

    val insets = Rect()

    companion object {
        @JvmStatic
        fun applyInsetsToChild(
            insets: Rect,
            oldInsets: Rect,
            view: View
        ) {
            // The cast requires InsetableLayoutParams, which checkLayoutParams and the generate
            // methods enforce for children of this layout.
            val params = view.layoutParams as InsetableLayoutParams

            if(view is InsetsAware){
                view.setInsets(insets)
            }else if(!params.ignoreInsets){
                // Shift the margins by the change between the old and the new insets.
                params.topMargin += insets.top - oldInsets.top
                params.leftMargin += insets.left - oldInsets.left
                params.rightMargin += insets.right - oldInsets.right
                params.bottomMargin += insets.bottom - oldInsets.bottom
            }

            // Reassigning the params makes the view pick up the changed margins.
            view.layoutParams = params
        }
    }

    public override fun checkLayoutParams(p: ViewGroup.LayoutParams): Boolean {
        return p is InsetableLayoutParams
    }

    public override fun fitSystemWindows(insets: Rect): Boolean {
        setInsets(insets)
        // Returning true consumes the insets so they are not dispatched further.
        return true
    }

    public override fun generateDefaultLayoutParams(): FrameLayout.LayoutParams {
        return InsetableLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    public override fun generateLayoutParams(lp: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        return InsetableLayoutParams(lp)
    }

    override fun generateLayoutParams(attrs: AttributeSet): InsetableLayoutParams {
        return InsetableLayoutParams(context, attrs).apply {
            context.obtainStyledAttributes(attrs, R.styleable.pagerAttrs).let {
                // Index 0 of pagerAttrs is read as the ignoreInsets flag, defaulting to false.
                ignoreInsets = it.getBoolean(0, false)
                it.recycle()
            }
        }
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        // A new child has received no insets yet, so an empty old Rect makes the full current
        // insets be added.
        applyInsetsToChild(insets, Rect(), child)
    }

    override fun setInsets(insets: Rect) {
        val count = childCount
        (0 until count).forEach {
            applyInsetsToChild(insets,this.insets, getChildAt(it))
        }
        // Stored only after the loop, because each child's delta is computed against the previous
        // values.
        this.insets.set(insets)
    }
}
