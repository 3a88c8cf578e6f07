package se.ixtalin.capp.util;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.annotation.FontRes;
import androidx.core.content.res.ResourcesCompat;

/**
 * Draws the spanned text in a given typeface, keeping the style bits the typeface lacks.
 */
public class CustomTypefaceSpan extends MetricAffectingSpan {

    private final Typeface typeface;

    public CustomTypefaceSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    /**
     * A span with the font resource's typeface; a missing font (id 0) keeps the text's own.
     */
    public static CustomTypefaceSpan newCustomTypeFaceSpan(Context context, @FontRes int fontId) {
        return new CustomTypefaceSpan(fontId != 0 ? ResourcesCompat.getFont(context, fontId) : null);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    private void apply(Paint paint) {
        if (typeface == null) {
            return;
        }
        Typeface old = paint.getTypeface();
        int oldStyle = old != null ? old.getStyle() : 0;
        int fake = oldStyle & ~typeface.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(typeface);
    }
}
