package com.uni.android.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Base64;
import android.util.DisplayMetrics;

/**
 * Loading pictures and stamping text on them.
 */
public class ImageUtils {

    /**
     * Decodes the picture, scaled down by a power of two while its longer side stays at least the
     * screen's longer side. Null when the path is empty or the file can't be decoded.
     */
    public static Bitmap createBitmapFromPath(String path, Context context) {
        if (BaseUtils.isEmpty(path)) {
            return null;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenMax = Math.max(metrics.widthPixels, metrics.heightPixels);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int imageMax = Math.max(options.outWidth, options.outHeight);
        int sampleSize = 1;
        while (imageMax / (sampleSize * 2) >= screenMax) {
            sampleSize *= 2;
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Returns a copy with the text at the bottom right. Size and paddings are in dp; the text
     * size shrinks until the text fits between the paddings.
     */
    public static Bitmap drawTextToRightBottom(Context context, Bitmap bitmap, String text, int size, int color,
                                               int paddingRight, int paddingBottom) {
        Paint paint = textPaint(context, size, color);
        float maxWidth = bitmap.getWidth() - 2 * dp(context, paddingRight);
        while (paint.measureText(text) > maxWidth && paint.getTextSize() > 1) {
            paint.setTextSize(paint.getTextSize() - 1);
        }
        return drawText(context, bitmap, text, paint, paddingRight, paddingBottom);
    }

    /**
     * Same as drawTextToRightBottom, but the text keeps its size even when it is wider than the
     * picture.
     */
    public static Bitmap drawTextToRightBottomNoChangeTextSize(Context context, Bitmap bitmap, String text, int size,
                                                               int color, int paddingRight, int paddingBottom) {
        return drawText(context, bitmap, text, textPaint(context, size, color), paddingRight, paddingBottom);
    }

    /**
     * Decodes a Base64 picture; null for an empty or undecodable text.
     */
    public static Bitmap stringToBitmap(String base64) {
        if (BaseUtils.isEmpty(base64)) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Paint textPaint(Context context, int size, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(dp(context, size));
        return paint;
    }

    /**
     * The baseline sits paddingBottom dp above the bottom edge and the text ends paddingRight dp
     * before the right edge.
     */
    private static Bitmap drawText(Context context, Bitmap bitmap, String text, Paint paint, int paddingRight,
                                   int paddingBottom) {
        Bitmap result = bitmap.copy(bitmap.getConfig() == null ? Bitmap.Config.ARGB_8888 : bitmap.getConfig(), true);
        Canvas canvas = new Canvas(result);
        canvas.drawText(text, result.getWidth() - paint.measureText(text) - dp(context, paddingRight),
                result.getHeight() - dp(context, paddingBottom), paint);
        return result;
    }

    private static float dp(Context context, int dp) {
        return ScreenUtils.dp2px(context, dp);
    }
}
