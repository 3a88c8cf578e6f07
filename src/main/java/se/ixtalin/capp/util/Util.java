package se.ixtalin.capp.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Small helpers shared by views, view models and mappers.
 */
public final class Util {

    /**
     * Side of the drawn code image in pixels; the view scales it.
     */
    private static final int CODE_IMAGE_SIZE_PX = 512;

    private Util() {
    }

    public static <T> List<T> nullSafe(List<T> list) {
        return list != null ? list : Collections.emptyList();
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }

    public static float convertDpToPx(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * The drawable of a resource id, or null for id 0 (no drawable).
     */
    public static Drawable getDrawable(Context context, int drawableResId) {
        return drawableResId != 0 ? ContextCompat.getDrawable(context, drawableResId) : null;
    }

    /**
     * Maps value linearly from the range [inMin, inMax] to [outMin, outMax].
     */
    public static float map(float value, float inMin, float inMax, float outMin, float outMax) {
        return outMin + (value - inMin) * (outMax - outMin) / (inMax - inMin);
    }

    /**
     * Draws the QR code of the given text (the boarding pass barcode data), black on white.
     */
    public static Bitmap convertStringToBitmap(String text) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, CODE_IMAGE_SIZE_PX, CODE_IMAGE_SIZE_PX, hints);
        } catch (WriterException e) {
            throw new IllegalArgumentException("Cannot encode the code image", e);
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
