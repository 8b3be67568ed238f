/*
 * Draws a round page badge such as 2/5 for a pager indicator. The view is sized to its circle, and
 * nothing of the badge is drawn when there is one page or none.
 */
package cn.syvavel.memo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import indicator.IndicatorViewBase;

import units.AttributeResolver;

public class FigureIndicatorView extends IndicatorViewBase
{
	/**
	 * Radius in pixels. onMeasure makes the view a square of twice this size, e.g. 20dp at density
	 * 2 gives a 40 px radius and an 80x80 px view.
	 */
	public int radius = AttributeResolver.dpToPx(20);
	public int color = Color.parseColor("#88FF5252");
	public final int textColor = Color.WHITE;
	public int textSize = AttributeResolver.dpToPx(13);
	public final Paint paint;
	
    public FigureIndicatorView(Context context, AttributeSet attributeSet)
	{
        super(context, attributeSet);
		
		paint = new Paint();
		paint.setAntiAlias(true);
    }
	
	@Override
	public final void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		int size = getPageSize();
		if (size > 1)
		{
			paint.setColor(color);
			float cx = getWidth();
			cx /= 2;
			float cy = getHeight();
			cy /= 2;
			canvas.drawCircle(cx, cy, radius, paint);
			
			paint.setColor(textColor);
			paint.setTextSize(textSize);
			// The position is shown 1-based, so position 0 of 3 pages reads 1/3.
			String str = "" + (getCurrentPosition() + 1) + "/" + getPageSize();
			float xTextPadding = (getWidth() - ((int)paint.measureText(str))) / 2.0F;
			float yTextPading;
			int metricsY = getMeasuredHeight();
			Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
			// Centres the text vertically. With measured height 40, top -14 and bottom 4: (40 - 4
			// - 14) / 2 = 11, so the baseline is 11 + 14 = 25, and the glyph box from 11 to 29 is
			// centred on 20.
			metricsY -= fontMetricsInt.bottom;
			metricsY += fontMetricsInt.top;
			metricsY /= 2;
			yTextPading = metricsY - fontMetricsInt.top;
			canvas.drawText(str, xTextPadding, yTextPading, paint);
		}
	}
	
	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int width = radius * 2;
		int height = radius * 2;
		setMeasuredDimension(width, height);
	}
	
	@Override
	public void setBackgroundColor(int color)
	{
		// Only the badge fill changes. super is not called, so the view's actual background is
		// left unchanged.
		this.color = color;
	}
	
	public void setRadius(int radius)
	{
		// The new radius takes effect at the next measure and draw; nothing here requests either.
		this.radius = radius;
	}
}
