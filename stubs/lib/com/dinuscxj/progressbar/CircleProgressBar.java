// Stand-in for CircleProgressBar: a ring with the progress arc and its percentage; setProgress may come from any thread.
package com.dinuscxj.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float stroke;
    private volatile int max = 100;
    private volatile int progress;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        // The library's own XML attributes, such as colors and style, are ignored here; colors,
        // stroke and text size are fixed.
        super(context, attrs);
        stroke = 4 * getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(stroke);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(4 * stroke);
    }

    public void setMax(int max) {
        this.max = max;
        postInvalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int max = this.max;
        int percent = max > 0 ? progress * 100 / max : 0;
        float half = stroke / 2;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xffdddddd);
        canvas.drawArc(half, half, getWidth() - half, getHeight() - half, 0, 360, false, paint);
        paint.setColor(0xff29a9e1);
        canvas.drawArc(half, half, getWidth() - half, getHeight() - half, -90, 3.6f * percent, false, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawText(percent + "%", getWidth() / 2f, (getHeight() + paint.getTextSize() / 2) / 2, paint);
    }
}
