/*
 * A LinearLayout that fills itself from the error page layout and looks up its image, message and
 * detail views, casting each to its AppCompat type. The references stay in locals, so the
 * displayed content is whatever the layout defines.
 */
package cn.syvavel.common.widget;

import R3.h_2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import cn.syvavel.common.R;

public class ErrorPage extends LinearLayout {
    public ErrorPage(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        h_2.f(context, "context");
        // Passing this as root attaches the inflated views as children of this page, which is what
        // lets the findViewById calls below find them.
        View.inflate(context, R.layout.layout_error_page, this);
        View imageView = findViewById(R.id.error_image);
        h_2.e(imageView, "findViewById(...)");
        // Throws ClassCastException if the view with this id in the layout is not an
        // AppCompatImageView; the same holds for the two text views.
        AppCompatImageView errorImageView = (AppCompatImageView) imageView;
        View textView = findViewById(R.id.error_text);
        h_2.e(textView, "findViewById(...)");
        AppCompatTextView errorTextView = (AppCompatTextView) textView;
        View detailView = findViewById(R.id.error_detail_text);
        h_2.e(detailView, "findViewById(...)");
        AppCompatTextView detailTextView = (AppCompatTextView) detailView;
    }
}
