/*
 * Draws an animated circular indeterminate spinner that redraws itself on every frame. First a
 * half-transparent disc grows, and then its middle is cleared to leave a thin ring that later
 * vanishes. Once that ring has formed, each frame also draws a rotating arc whose length grows and
 * shrinks. All animation state lives in the fields and moves one step per frame, so the speed
 * follows the frame rate. The arc color is defaultColor, which comes from android:background
 * through the overridden setBackgroundColor.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Utility.Progressbar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

public class IndeterminateProgressBarCircular extends CustomView {
    private boolean finished = false;
    private float revealRadius = 0;
    private float clearRadius = 0;
    private float ringWidth = 4;
    private float rotation = 0;
    private int sweepAngle = 1;
    private int startAngle = 0;
    /**
     * Counts frames spent with the reveal ring fully formed; any value above 0 turns on drawRing,
     * and at 50 the clearing is allowed to grow to the edge.
     */
    private int cycleCount = 0;
    private int previousStartAngle = 0;
    /**
     * Read only by makePressColor and separate from defaultColor, so a background color set on the
     * view does not change the reveal tint.
     */
    int backgroundColor = Color.parseColor("#1E88E5");

    public IndeterminateProgressBarCircular(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setAttributes(attributeSet);
    }

    // Grows a filled circle, then clears its inside until only a ring remains
    private void drawReveal(Canvas canvas) {
        if (revealRadius <getWidth()/2) {
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(makePressColor());
            // Grows 1 px per frame; for example, a 100 px wide view reaches radius 50 after 50
            // frames, and the else branch runs from the next frame on.
            revealRadius = revealRadius >= getWidth()/2 ? getWidth()/2f : revealRadius + 1;
            canvas.drawCircle(getWidth()/2, getHeight()/2, revealRadius, paint);
        } else {
            Bitmap mutableBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas overlay = new Canvas(mutableBitmap);

            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(makePressColor());
            overlay.drawCircle(getWidth()/2, getHeight()/2, getHeight()/2, paint);

            Paint paintClear = new Paint();
            paintClear.setAntiAlias(true);
            paintClear.setColor(getResources().getColor(android.R.color.transparent));
            paintClear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

            // Before 50 ring frames the clearing stops 4 dp short of the edge and leaves a 4 dp
            // ring. For example, at width 100 px and density 2 it stops at 42 px, then after 50
            // frames grows to 50 px, the ring is gone and finished is set.
            if (cycleCount>=50) {
                clearRadius = clearRadius >= getWidth()/2 ? getWidth()/2f : clearRadius + 1;
            } else {
                clearRadius = clearRadius >= getWidth()/2-MainUtils.dpToPx(4, getResources()) ? (getWidth()/2f)-MainUtils.dpToPx(4, getResources()) : clearRadius + 1;
            }

            overlay.drawCircle(getWidth()/2, getHeight()/2, clearRadius, paintClear);

            canvas.drawBitmap(mutableBitmap, 0, 0, new Paint());

            if (clearRadius >= getWidth()/2-MainUtils.dpToPx(4, getResources())) {
                cycleCount++;
            }

            if (clearRadius >= getWidth()/2) {
                finished = true;
            }
        }
    }
    public int makePressColor() {
        // Splits the packed color into channels; for #1E88E5 that gives r 30, g 136 and b 229,
        // which are returned with alpha 128 (half-transparent).
        int r =  (backgroundColor >> 16) & 0xFF;
        int g = (backgroundColor >> 8) & 0xFF;
        int b = (backgroundColor >> 0) & 0xFF;

        return Color.argb(0x80, r, g, b);
    }

    // Rotating arc whose sweep grows and shrinks on each cycle
    private void drawRing(Canvas canvas) {
        // Growth phase: while the start has not moved, the sweep climbs 6 degrees a frame, through
        // 1, 7, and so on up to 289.
        if (startAngle==previousStartAngle) {
            sweepAngle+=6;
        }
        // Tail phase: adding 6 to the start while taking 6 from the sweep keeps the arc's end
        // fixed, so the tail catches up. From start 0 the end stays at 295 while the start steps
        // from 6 to 294, where the sweep is back to 1 and the next check restarts the cycle.
        if (sweepAngle>=290||startAngle>previousStartAngle) {
            startAngle+=6;
            sweepAngle-=6;
        }
        if (startAngle>previousStartAngle+290) {
            previousStartAngle = startAngle;
            sweepAngle = 1;
        }

        rotation+=4f;

        canvas.rotate(rotation, getWidth()/2, getHeight()/2);

        Bitmap maskBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas maskCanvas = new Canvas(maskBitmap);

        Paint paint = new Paint();
        paint.setAntiAlias(true);

        paint.setColor(defaultColor);

        RectF rect = new RectF(0, 0, getWidth(), getHeight());

        // useCenter true draws a pie wedge; clearing the inner circle below turns it into a band
        // ringWidth dp thick.
        maskCanvas.drawArc(rect, startAngle, sweepAngle, true, paint);

        Paint paintClear = new Paint();
        paintClear.setAntiAlias(true);
        paintClear.setColor(getResources().getColor(android.R.color.transparent));
        paintClear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        maskCanvas.drawCircle(getWidth()/2, getHeight()/2, (getWidth()/2)-MainUtils.dpToPx(ringWidth, getResources()), paintClear);

        canvas.drawBitmap(maskBitmap, 0, 0, new Paint());
    }

    @Override
    public void initDefaults() {
        this.minWidthDp = 32;
        this.minHeightDp = 32;
        defaultColor = Color.parseColor("#1E88E5");
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!finished) {
            drawReveal(canvas);
        }
        if (cycleCount>0) {
            drawRing(canvas);
        }
        invalidate();
    }

    @Override
    public void setAttributes(AttributeSet attributeSet) {
        super.setAttributes(attributeSet);
        String attributeVal = attributeSet.getAttributeValue("http://schemas.android.com/apk/res-auto", "ringWidth");
        // Reads app:ringWidth such as "6dp"; without it the band is 4 dp thick, and the reveal
        // ring stays 4 dp whatever the value.
        ringWidth = attributeVal != null ? MainUtils.parseDp(attributeVal) : 4;
    }

    @Override
    public void setBackgroundColor(int i) {

        super.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        this.defaultColor = i;

    }

    public void setRingWidth(float ringWidth) {
        this.ringWidth = ringWidth;
    }
}
