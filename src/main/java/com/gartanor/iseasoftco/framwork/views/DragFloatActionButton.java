package com.gartanor.iseasoftco.framwork.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可拖动的购物车悬浮按钮: 手指拖动改变位置 (不超出父布局), 轻点算点击; 中间写 contentDescription 的字, 右上角红点显示购物车数量.
 */
public class DragFloatActionButton extends AppCompatImageView {
    private int count;
    private float lastX, lastY, downX, downY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DragFloatActionButton(Context context) {
        super(context);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setShopCartCount(int count) {
        this.count = count;
        invalidate();
    }

    public int getShopCartCount() {
        return count;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getRawX(), y = event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = downX = x;
                lastY = downY = y;
                setPressed(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                View parent = (View) getParent();
                if (parent != null) {
                    float nx = Math.max(0, Math.min(parent.getWidth() - getWidth(), getX() + x - lastX));
                    float ny = Math.max(0, Math.min(parent.getHeight() - getHeight(), getY() + y - lastY));
                    setX(nx);
                    setY(ny);
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                if (Math.abs(x - downX) < 10 && Math.abs(y - downY) < 10) {
                    performClick();
                }
                return true;
            default:
                setPressed(false);
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CharSequence word = getContentDescription();
        paint.setTextAlign(Paint.Align.CENTER);
        if (word != null) {
            paint.setColor(Color.WHITE);
            paint.setFakeBoldText(true);
            paint.setTextSize(getWidth() / 4.5f);
            canvas.drawText(word.toString(), getWidth() / 2f, (getHeight() + paint.getTextSize() * 0.7f) / 2f, paint);
            paint.setFakeBoldText(false);
        }
        if (count <= 0) return;
        float r = Math.min(getWidth(), getHeight()) / 6f;
        paint.setColor(Color.RED);
        canvas.drawCircle(getWidth() - r, r, r, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(r * 1.2f);
        canvas.drawText(count > 99 ? "99+" : String.valueOf(count), getWidth() - r, r + paint.getTextSize() / 3, paint);
    }
}
