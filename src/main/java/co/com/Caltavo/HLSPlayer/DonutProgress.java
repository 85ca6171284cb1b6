/*
 * Draws a progress ring whose stroke and text sizes scale with the view's own width and height: a
 * full circle in the unfinished colour, then an arc in the finished colour from the top, the
 * progress as a percentage, and a small caption near the bottom. Each setter stores its value and
 * calls invalidate, so the next onDraw repaints with it.
 */
package co.com.Caltavo.HLSPlayer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * A ring filled clockwise from the top to its progress (0 to 100), with the progress as text in
 * its middle and a bottom text under it.
 */
class DonutProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private int progress;
    private final int finishedStrokeColor = Color.rgb(66, 145, 241);
    private int unfinishedStrokeColor = Color.rgb(204, 204, 204);
    private final int textColor = Color.WHITE;
    private int bottomTextColor = Color.WHITE;
    private String bottomText = "";

    DonutProgress(Context context) {
        super(context);
    }

    int getProgress() {
        return progress;
    }

    void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    void setUnfinishedStrokeColor(int color) {
        unfinishedStrokeColor = color;
        invalidate();
    }

    void setBottomTextColor(int color) {
        bottomTextColor = color;
        invalidate();
    }

    void setBottomText(String text) {
        bottomText = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a tenth of the width, and the ring is inset by half a stroke so the thick
        // line stays inside the view; a 120 px view gives a 12 px stroke and a ring from 6 to 114.
        float stroke = getWidth() / 10f;
        ring.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(unfinishedStrokeColor);
        canvas.drawArc(ring, 0, 360, false, paint);
        paint.setColor(finishedStrokeColor);
        // Starting at -90 degrees puts the arc's start at the top, and progress * 3.6 maps 0..100
        // onto 0..360 degrees, so 25 sweeps 90 degrees, a quarter turn.
        canvas.drawArc(ring, -90, progress * 3.6f, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(textColor);
        paint.setTextSize(getHeight() / 4f);
        // The baseline is lowered by a third of the text size so the digits sit about on the
        // vertical centre.
        canvas.drawText(progress + "%", getWidth() / 2f, getHeight() / 2f + paint.getTextSize() / 3, paint);
        paint.setColor(bottomTextColor);
        paint.setTextSize(getHeight() / 10f);
        // The caption's baseline is two strokes above the bottom edge, which keeps it inside the
        // ring.
        canvas.drawText(bottomText, getWidth() / 2f, getHeight() - stroke * 2, paint);
    }
}
