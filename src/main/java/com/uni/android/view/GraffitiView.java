package com.uni.android.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws on a picture: free hand, text, lines, arrows, hollow rectangles and circles, with undo,
 * clear and rotation in quarter turns. The picture is shown whole and centred; every mark is kept
 * in picture pixels, so save() can render them onto the full-size picture.
 */
public class GraffitiView extends View {

    public interface GraffitiListener {
        /**
         * bitmap is the picture with the marks, turned by the rotation; bitmapEraser is always
         * null here, since no eraser pen exists.
         */
        void onSaved(Bitmap bitmap, Bitmap bitmapEraser);

        void onError(int errorCode, String msg);

        /**
         * The view has its size and takes drawing from now on.
         */
        void onReady();
    }

    /**
     * What a mark paints with. The hand pen paints in the pen colour.
     */
    public enum Pen {
        HAND
    }

    public enum Shape {
        HAND_WRITE, TEXT_WRITE, LINE, ARROW, HOLLOW_RECT, HOLLOW_CIRCLE
    }

    private static final int ERROR_SAVE = -1;

    /**
     * One mark, in picture pixels.
     */
    private static class Item {
        Shape shape;
        float size;
        int color;
        Path path;
        float startX, startY, endX, endY;
        String text;
    }

    private final Bitmap mBitmap;
    private final GraffitiListener mListener;
    private Pen mPen = Pen.HAND;
    private Shape mShape = Shape.HAND_WRITE;
    /**
     * Stroke width in screen pixels; kept in picture pixels by each new mark.
     */
    private float mPaintSize = 10;
    private final int mColor = Color.RED;
    private boolean mIsDrawableOutside;
    private int mRotateDegree;
    private final List<Item> mItems = new ArrayList<>();
    private Item mCurrent;
    /**
     * Picture pixels to view pixels, and back.
     */
    private final Matrix mMatrix = new Matrix();
    private final Matrix mInverse = new Matrix();
    private float mScale = 1;
    private boolean mReady;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * @param eraserPath       picture of an eraser pen; none exists here, so it is not used
     * @param eraserResizeable whether that eraser picture would be stretched; not used either
     */
    public GraffitiView(Context context, Bitmap bitmap, String eraserPath, boolean eraserResizeable,
                        GraffitiListener listener) {
        super(context);
        mBitmap = bitmap;
        mListener = listener;
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setPen(Pen pen) {
        mPen = pen;
    }

    public void setShape(Shape shape) {
        mShape = shape;
    }

    public void setPaintSize(float paintSize) {
        mPaintSize = paintSize;
    }

    /**
     * With false, marks stop at the picture's edges.
     */
    public void setIsDrawableOutside(boolean isDrawableOutside) {
        mIsDrawableOutside = isDrawableOutside;
    }

    public void clear() {
        mItems.clear();
        invalidate();
    }

    public void undo() {
        if (!mItems.isEmpty()) {
            mItems.remove(mItems.size() - 1);
            invalidate();
        }
    }

    /**
     * Turns the picture clockwise to the given angle, for example 90 or 180; 360 is 0 again.
     */
    public void rotate(int degree) {
        mRotateDegree = (degree % 360 + 360) % 360;
        updateMatrix();
        invalidate();
    }

    public int getRotateDegree() {
        return mRotateDegree;
    }

    /**
     * Renders the marks onto the full picture, turns it by the rotation and hands it to
     * onSaved; onError if that fails, for example for lack of memory.
     */
    public void save() {
        try {
            Bitmap drawn = mBitmap.copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(drawn);
            for (Item item : mItems) {
                drawItem(canvas, item);
            }
            if (mRotateDegree != 0) {
                Matrix rotate = new Matrix();
                rotate.postRotate(mRotateDegree);
                Bitmap rotated = Bitmap.createBitmap(drawn, 0, 0, drawn.getWidth(), drawn.getHeight(), rotate, true);
                drawn.recycle();
                drawn = rotated;
            }
            mListener.onSaved(drawn, null);
        } catch (RuntimeException | OutOfMemoryError e) {
            mListener.onError(ERROR_SAVE, e.getMessage());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
        if (!mReady && w > 0 && h > 0) {
            mReady = true;
            mListener.onReady();
        }
    }

    /**
     * Turns the picture about its centre, scales it to fit the view whole and centres it.
     */
    private void updateMatrix() {
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        mMatrix.reset();
        mMatrix.postRotate(mRotateDegree, mBitmap.getWidth() / 2f, mBitmap.getHeight() / 2f);
        RectF bounds = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        mMatrix.mapRect(bounds);
        mScale = Math.min(getWidth() / bounds.width(), getHeight() / bounds.height());
        mMatrix.postScale(mScale, mScale, bounds.centerX(), bounds.centerY());
        mMatrix.postTranslate(getWidth() / 2f - bounds.centerX(), getHeight() / 2f - bounds.centerY());
        mMatrix.invert(mInverse);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.concat(mMatrix);
        canvas.drawBitmap(mBitmap, 0, 0, null);
        for (Item item : mItems) {
            drawItem(canvas, item);
        }
        if (mCurrent != null) {
            drawItem(canvas, mCurrent);
        }
        canvas.restore();
    }

    private void drawItem(Canvas canvas, Item item) {
        mPaint.setColor(item.color);
        mPaint.setStrokeWidth(item.size);
        mPaint.setStyle(Paint.Style.STROKE);
        switch (item.shape) {
            case HAND_WRITE:
                canvas.drawPath(item.path, mPaint);
                break;
            case TEXT_WRITE:
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setTextSize(item.size);
                canvas.drawText(item.text, item.startX, item.startY, mPaint);
                break;
            case LINE:
                canvas.drawLine(item.startX, item.startY, item.endX, item.endY, mPaint);
                break;
            case ARROW:
                drawArrow(canvas, item);
                break;
            case HOLLOW_RECT:
                canvas.drawRect(Math.min(item.startX, item.endX), Math.min(item.startY, item.endY),
                        Math.max(item.startX, item.endX), Math.max(item.startY, item.endY), mPaint);
                break;
            case HOLLOW_CIRCLE:
                canvas.drawCircle(item.startX, item.startY,
                        (float) Math.hypot(item.endX - item.startX, item.endY - item.startY), mPaint);
                break;
        }
    }

    /**
     * A shaft a third of the size wide, ending in a filled head as long as one and a half sizes.
     */
    private void drawArrow(Canvas canvas, Item item) {
        float dx = item.endX - item.startX;
        float dy = item.endY - item.startY;
        float length = (float) Math.hypot(dx, dy);
        if (length == 0) {
            return;
        }
        float ux = dx / length;
        float uy = dy / length;
        float headLength = Math.min(item.size * 1.5f, length);
        float headHalfWidth = item.size * 0.75f;
        float baseX = item.endX - ux * headLength;
        float baseY = item.endY - uy * headLength;
        mPaint.setStrokeWidth(item.size / 3);
        canvas.drawLine(item.startX, item.startY, baseX, baseY, mPaint);
        Path head = new Path();
        head.moveTo(item.endX, item.endY);
        head.lineTo(baseX - uy * headHalfWidth, baseY + ux * headHalfWidth);
        head.lineTo(baseX + uy * headHalfWidth, baseY - ux * headHalfWidth);
        head.close();
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(head, mPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float[] point = {event.getX(), event.getY()};
        mInverse.mapPoints(point);
        if (!mIsDrawableOutside) {
            point[0] = Math.max(0, Math.min(mBitmap.getWidth(), point[0]));
            point[1] = Math.max(0, Math.min(mBitmap.getHeight(), point[1]));
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mCurrent = new Item();
                mCurrent.shape = mShape;
                mCurrent.size = mPaintSize / mScale;
                mCurrent.color = mColor;
                mCurrent.startX = mCurrent.endX = point[0];
                mCurrent.startY = mCurrent.endY = point[1];
                if (mShape == Shape.HAND_WRITE) {
                    mCurrent.path = new Path();
                    mCurrent.path.moveTo(point[0], point[1]);
                } else if (mShape == Shape.TEXT_WRITE) {
                    // Text is placed where the finger lifts, once it has been typed.
                    mCurrent = null;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mCurrent != null) {
                    if (mCurrent.path != null) {
                        mCurrent.path.lineTo(point[0], point[1]);
                    }
                    mCurrent.endX = point[0];
                    mCurrent.endY = point[1];
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mShape == Shape.TEXT_WRITE) {
                    askText(point[0], point[1]);
                } else if (mCurrent != null) {
                    mItems.add(mCurrent);
                    mCurrent = null;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                mCurrent = null;
                invalidate();
                break;
        }
        return true;
    }

    /**
     * Asks for the text and writes it, 20sp high on screen, starting at the picture point x, y.
     */
    private void askText(float x, float y) {
        EditText editText = new EditText(getContext());
        new AlertDialog.Builder(getContext())
                .setTitle("请输入文字")
                .setView(editText)
                .setPositiveButton("确定", (dialog, which) -> {
                    String text = editText.getText().toString();
                    if (text.trim().isEmpty()) {
                        return;
                    }
                    Item item = new Item();
                    item.shape = Shape.TEXT_WRITE;
                    item.size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20,
                            getResources().getDisplayMetrics()) / mScale;
                    item.color = mColor;
                    item.text = text;
                    item.startX = x;
                    item.startY = y;
                    mItems.add(item);
                    invalidate();
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
