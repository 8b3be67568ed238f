/*
 * Shows an image clipped to a rectangle whose corners are rounded with a fixed radius taken from
 * the bottom sheet corner dimension.
 */
package cn.syvavel.memo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import cn.syvavel.memo.R;

public class RoundAngleImageView extends AppCompatImageView
{
	/**
	 * Cached by onLayout for use in onDraw.
	 */
	public float width;
    public float height;
    public int cornerRadius;
	
	public RoundAngleImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs, 0);
		cornerRadius = (int) (context.getResources().getDimension(R.dimen.bottom_sheet_corner_radius));
		cornerRadius = (int) (context.getResources().getDimension(R.dimen.bottom_sheet_corner_radius));
	}
	
	@Override
	public final void onDraw(Canvas canvas)
	{
		// width and height are 0 until the first layout, so no path is built or clipped to
		// before then.
		if (width >= cornerRadius && height > cornerRadius)
		{
			// Each corner is a quadratic curve whose control point is the corner itself. For a
			// 100x60 view with radius 16, the straight edges run from 16 to 84 across and from 16
			// to 44 down.
			Path path = new Path();
			path.moveTo(cornerRadius, 0);
			path.lineTo(width - cornerRadius, 0);
			path.quadTo(width, 0, width, cornerRadius);
			path.lineTo(width, height - cornerRadius);
			path.quadTo(width, height, width - cornerRadius, height);
			path.lineTo(cornerRadius, height);
			path.quadTo(0, height, 0, height - cornerRadius);
			path.lineTo(0, cornerRadius);
			path.quadTo(0, 0, cornerRadius, 0);
			// Clipping before super.onDraw keeps the image inside the path. The view background is
			// drawn before onDraw, so it is not clipped.
			canvas.clipPath(path);
		}
		super.onDraw(canvas);
	}
	
	@Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		super.onLayout(changed, left, top, right, bottom);
		width = this.getWidth();//viewWidth, default as imageView width
        height = this.getHeight();//viewHeight, default as imageView height
	}
}
