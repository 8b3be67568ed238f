/*
 * Collects a message dialog's settings in public fields and resource-based setters, then turns
 * them into a MessageDialog in create(). create() inflates one of two layouts and fills in the
 * title and either the message or a custom view. It then wires the two buttons, which call the
 * stored listeners, and sizes the window from the screen metrics. The setters resolve their text
 * through context when they are called, so resources are read then, not at create(). Settings must
 * be made before create(); the click handlers read positiveListener, negativeListener and
 * keepOpenOnConfirm when they are clicked.
 */
package app.dialog

import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import cn.syvavel.memo.R

class MessageDialogBuilder(private val context: Context) {
    /**
     * Assigned only inside create(), so reading it earlier throws
     * UninitializedPropertyAccessException; after create() callers can restyle or disable the
     * confirm button.
     */
    lateinit var btnConfirm: AppCompatTextView
    /**
     * Reassigned by each create(); the button lambdas read this property when clicked, not when
     * they were set.
     */
    private lateinit var dialog: MessageDialog
    @JvmField var title: CharSequence? = null
    @JvmField var message: CharSequence? = null
    private var positiveText: CharSequence? = null
    private var negativeText: CharSequence? = null
    @JvmField var customView: View? = null
    private var positiveListener: DialogInterface.OnClickListener? = null
    private var negativeListener: DialogInterface.OnClickListener? = null
    @JvmField var dismissListener: DialogInterface.OnDismissListener? = null
    @JvmField var cancelable = true
    @JvmField var cancelableOnTouchOutside = true
    @JvmField var linkifyMessage: Boolean = false
    @JvmField var widthRatio: Float = 0.8f// 默认80%宽
    /**
     * When true, create() removes the content frame's padding and its left and right margins.
     */
    @JvmField var fullBleed = false
    /**
     * 0 selects dialog2_message_base; any other value selects dialog2_message_base_medium.
     */
    @JvmField var layoutStyle = 0
    /** Set by the password dialogs: confirm leaves the dialog open, their listener dismisses it on success. */
    @JvmField var keepOpenOnConfirm = false


    fun setTitle(resourceId: Int) {
        this.title = context.getText(resourceId)
    }

    fun setNegativeButton(textId: Int, listener: DialogInterface.OnClickListener?) {
        this.negativeText = context.getText(textId)
        this.negativeListener = listener
    }

    fun setPositiveButton(textId: Int, listener: DialogInterface.OnClickListener?) {
        this.positiveText = context.getText(textId)
        this.positiveListener = listener
    }

    /*
     *创建视图
     */
    fun create(): MessageDialog {
        val view =
            if (layoutStyle == 0) LayoutInflater.from(context)
                .inflate(R.layout.dialog2_message_base, null)
            else LayoutInflater.from(context)
                .inflate(R.layout.dialog2_message_base_medium, null)
        dialog = MessageDialog(context, R.style.MessageDialogTheme).also {
            it.setCancelable(cancelable)
        }

        val titleView = view.findViewById<TextView>(R.id.lblTitle)
        val messageView = view.findViewById<TextView>(R.id.lblMessage)
        val cancelView = view.findViewById<AppCompatTextView>(R.id.btnCancel)
        btnConfirm = view.findViewById(R.id.btnConfirm)

        val contentFrameId = R.id.contentFrame

        val contentFrame = view.findViewById<ScrollView>(contentFrameId)

        // The cast requires the content frame's parent to give it MarginLayoutParams; otherwise it
        // throws ClassCastException.
        if (fullBleed) {
            contentFrame.setPadding(0, 0, 0, 0)
            val marginLayoutParams = contentFrame.layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.rightMargin = 0
            marginLayoutParams.leftMargin = 0
            contentFrame.layoutParams = marginLayoutParams
        }
        // Both a null and an empty title hide the title row, so no blank gap is left.
        if (TextUtils.isEmpty(title)) {
            titleView.visibility = View.GONE
        } else {
            titleView.text = title
        }
        // The custom view replaces everything in the content frame, including the message view, so
        // message and linkifyMessage are ignored in this case.
        if (customView != null) {
            val contentFrameView = view.findViewById<ViewGroup>(contentFrameId)
            contentFrameView.removeAllViews()
            val params = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            contentFrameView.addView(customView, params)
        } else {
            messageView.text = message
            if (linkifyMessage) {
                messageView.movementMethod = LinkMovementMethod.getInstance()
            }
        }
        // With neither text set only cancel is hidden, and confirm keeps the layout's own text
        // with no handler. With only positive text, cancel is hidden; with only negative text,
        // confirm is hidden; with both, both show.
        if (positiveText == null && negativeText == null) {
            cancelView.visibility = View.GONE
        } else if (positiveText != null && negativeText == null) {
            cancelView.visibility = View.GONE
        } else if (positiveText == null && negativeText != null) {
            btnConfirm.visibility = View.GONE
        }
        if (positiveText != null) {
            btnConfirm.text = positiveText
            // The listener runs before dismiss, and the dialog dismisses even when no listener was
            // given, unless keepOpenOnConfirm is set.
            btnConfirm.setOnClickListener {
                positiveListener?.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
                if (!keepOpenOnConfirm) dialog.dismiss()
            }
        }
        if (negativeText != null) {
            cancelView.text = negativeText
            // Unlike confirm, cancel always dismisses after its listener runs.
            cancelView.setOnClickListener {
                negativeListener?.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
                dialog.dismiss()
            }
        }

        // This also fires after either button is clicked, because both handlers call dismiss() (confirm only when
        // keepOpenOnConfirm is unset).
        dismissListener?.let {
            dialog.setOnDismissListener(it)
        }

        // Measured at the dialog's width (widthRatio of the screen, as set below) with a free height.
        view.measure(
            View.MeasureSpec.makeMeasureSpec((widthRatio * context.resources.displayMetrics.widthPixels).toInt(), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val measuredHeight = view.measuredHeight
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        // For example, on a 1080×2000 screen at widthRatio 0.8, the height cap is 1400 and the
        // width is 864.
        val screenHeight = (dm.heightPixels * 0.7f).toInt()
        val width = (widthRatio * dm.widthPixels).toInt()
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Cap the dialog at 70% of the screen height
        if (measuredHeight >= screenHeight) {
            params.height = screenHeight
        }
        val measuredWidth = view.measuredWidth
        params.width = width

        // The params hold the capped height and the widthRatio width; they are applied as the
        // content view's layout.
        dialog.setContentView(view, params)

        return dialog
    }

    fun show() {
        // Each call builds a new dialog, which also replaces dialog and btnConfirm.
        create().show()
    }
}
