/*
 * Stand-in for the AndroidX drawer arrow icon that the app calls under the shrunk name
 * a.a.c.a.f: three white bars, the top and bottom ones shortening as the drawer opens.
 */
package a.a.c.a;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * This stub paints its three bars in fixed white and only shortens the outer two as progress
 * grows; the AndroidX icon takes its color from the theme and turns into an arrow.
 */
public class f extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private float progress;

    public f(Context context) {
        paint.setColor(Color.WHITE);
        size = Math.round(24 * context.getResources().getDisplayMetrics().density);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect box = getBounds();
        float bar = box.height() / 8f;
        float shortened = box.width() * progress / 3f;
        for (int k = 1; k <= 3; k++) {
            float top = box.top + box.height() * k / 4f - bar / 2;
            float left = box.left + (k == 2 ? 0 : shortened);
            canvas.drawRect(left, top, box.right, top + bar, paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
