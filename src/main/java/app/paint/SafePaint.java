/*
 * A Paint whose alpha setter clamps its input to 0..255 and whose text-locale setter does nothing.
 * Below API 30 the alpha is written straight into the top byte of the colour and the RGB bits are
 * kept; from API 30 the clamped value goes to Paint.setAlpha.
 */
package app.paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.Nullable;

public final class SafePaint extends Paint {
    public SafePaint() { }
    public SafePaint(int flags) {
        super(flags);
    }
    public SafePaint(@Nullable PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }
    public SafePaint(PorterDuff.Mode mode, int flags) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }


    @Override
    public final void setAlpha(int alpha) {
        if (Build.VERSION.SDK_INT < 30) {
            int color = getColor();
            alpha = Math.max(0, Math.min(255, alpha));
            // Example: colour 0x80FF0000 with alpha 300 clamps to 255 and becomes 0xFFFF0000;
            // alpha -5 clamps to 0 and gives 0x00FF0000.
            setColor(alpha << 24 | color & 0xFFFFFF);
        } else {
            alpha = Math.max(0, Math.min(255, alpha));
            super.setAlpha(alpha);
        }
    }

    @Override
    public final void setTextLocales(LocaleList locales) {
        // Text locale changes are ignored.
    }
}
