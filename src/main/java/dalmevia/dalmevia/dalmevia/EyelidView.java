/*
 * Draws a filled rectangle from the top of the view down a fraction of its height, and animates
 * that fraction up and back over 400 ms for each blink. setColor must come before prepare, which
 * builds the paint from the stored colour. Until prepare runs, onDraw draws nothing.
 */
package dalmevia.dalmevia.dalmevia;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

// An eyelid of the progress face: each blink closes the lid over the eye and opens it again.
public class EyelidView extends View {
    private int color;
    private Paint paint;
    // 0 open, 1 closed
    private float closed;
    private ValueAnimator blink;

    public EyelidView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void prepare() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
    }

    public void startLoading() {
        // Cancelling the running blink first keeps two animators from writing closed at the same
        // time.
        if (blink != null)
            blink.cancel();
        // One animator runs 0 to 1 to 0, so the lid closes during the first half of the 400 ms and
        // opens during the second.
        blink = ValueAnimator.ofFloat(0f, 1f, 0f);
        blink.setDuration(400);
        blink.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                closed = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        blink.start();
    }

    public void repeatCycle() {
        startLoading();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For example, closed 0.5 on a 100 px tall view covers the top 50 px; at 0 nothing is
        // drawn.
        if (paint != null && closed > 0)
            canvas.drawRect(0, 0, getWidth(), getHeight() * closed, paint);
    }
}
