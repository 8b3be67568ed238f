package app.text;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * An off-screen copy of the note editor for the share picture: the editor's text with its spans,
 * size, colour and padding, over the paper drawable paperRes (white when -1), laid out at the
 * editor's width and as tall as the text needs.
 */
public final class SnapshotTextView extends TextView {
    public SnapshotTextView(Context context, EditText editor, int paperRes) {
        super(context);
        setText(editor.getText());
        setTextSize(0, editor.getTextSize());
        setTextColor(editor.getCurrentTextColor());
        setLineSpacing(editor.getLineSpacingExtra(), editor.getLineSpacingMultiplier());
        setPadding(editor.getPaddingLeft(), editor.getPaddingTop(), editor.getPaddingRight(), editor.getPaddingBottom());
        if (paperRes == -1) {
            setBackgroundColor(Color.WHITE);
        } else {
            setBackgroundResource(paperRes);
        }
        measure(View.MeasureSpec.makeMeasureSpec(editor.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }
}
