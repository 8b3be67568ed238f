package cn.syvavel.common.widget.switchbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import callback.Callback;

/**
 * On/off switch: a tap turns it and tells the callback; setChecked sets it from code, telling the callback only
 * when asked to.
 */
public class FSwitchButton extends View implements View.OnClickListener {
    private static final int COLOR_ON = 0xFF3F7FBF;
    private static final int COLOR_OFF = 0xFFBDBDBD;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean checked;
    private Callback callback;

    public FSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * @param anim   whether the change is animated (the thumb is redrawn at once here)
     * @param notify whether the callback hears of the change
     */
    public boolean setChecked(boolean checked, boolean anim, boolean notify) {
        if (this.checked == checked) {
            return false;
        }
        this.checked = checked;
        invalidate();
        if (notify && callback != null) {
            callback.onCheckedChanged(checked, this);
        }
        return true;
    }

    public void setOnCheckedChangeCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        setChecked(!checked, true, true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        rect.set(0, 0, getWidth(), h);
        paint.setColor(checked ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
        paint.setColor(0xFFFFFFFF);
        float cx = checked ? getWidth() - h / 2 : h / 2;
        canvas.drawCircle(cx, h / 2, h / 2 - 2, paint);
    }
}
