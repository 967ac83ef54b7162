/*
 * Draws two filled circles on one horizontal line through the view's centre that swing towards and
 * past each other, driven by an endlessly repeating 0-to-1 animator whose every frame triggers a
 * redraw. Callers set the two colours and a duration, then call start; detaching the view from its
 * window cancels the animator.
 */
package app.anim;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class AnimatedProgressView extends View {

    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    public int firstBallColor;
    public int secondBallColor;

    public AnimatedProgressView(Context context) {
        super(context);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // Each animator tick invalidates the view, so onDraw runs once per frame and reads the
        // current fraction.
        animator.addUpdateListener(animation -> invalidate());
    }

    public void setDuration(int duration) {
        animator.setDuration(duration);
    }

    public void setFirstBallColor(int color) {
        firstBallColor = color;
    }

    public void setSecondBallColor(int color) {
        secondBallColor = color;
    }

    // Starts the animation: the two balls swap places once per cycle
    public void start() {
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        animator.cancel();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Twelve density-independent pixels in screen pixels, for example 24 px at density 2.
        float radius = 12 * getResources().getDisplayMetrics().density;
        // With r as the radius, offset is 2r at fraction 0 (first ball on the left), 0 at 0.25
        // (the balls overlap) and -2r at 0.5 (the balls have swapped sides).
        float offset = 2 * radius * (float) Math.cos(2 * Math.PI * animator.getAnimatedFraction());
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        paint.setColor(firstBallColor);
        canvas.drawCircle(centerX - offset, centerY, radius, paint);
        paint.setColor(secondBallColor);
        canvas.drawCircle(centerX + offset, centerY, radius, paint);
    }
}
