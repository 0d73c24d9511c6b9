/*
 * Draws the view's image cropped into a circle through a BitmapShader, with an optional fill
 * circle underneath and an optional border ring. Every image setter turns the current drawable
 * into a bitmap in loadBitmap, which then calls updateShader. updateShader recomputes the centred
 * square, the radii and the shader matrix, and size and padding changes call it too. setupDone and
 * pendingSetup defer that work while the super constructor runs, before this class's fields are
 * ready. The scale type is fixed to CENTER_CROP and adjustViewBounds is refused.
 */
package com.GalroNix.BusinessEthicsBooksOffline.Helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.e0_2;

import com.GalroNix.BusinessEthicsBooksOffline.R;

public class CircleImageView extends e0_2 {

    public static final ScaleType DEFAULT_SCALE_TYPE = ScaleType.CENTER_CROP;

    public static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;

    /**
     * Image area. It equals borderRect, or borderRect inset inside the ring when borderOverlay is
     * false.
     */
    public final RectF drawableRect = new RectF();
    /**
     * Largest square centred inside the padding; the border ring is drawn around its centre.
     */
    public final RectF borderRect = new RectF();

    public final Matrix shaderMatrix = new Matrix();
    public final Paint imagePaint = new Paint();
    public final Paint borderPaint = new Paint();
    public final Paint fillPaint = new Paint();

    public int borderColor = Color.BLACK;
    public int borderWidth = 0;
    public int fillColor = 0;
    /**
     * When true, the image keeps the full square and the ring is painted over its edge.
     */
    public final boolean borderOverlay;
    public Bitmap bitmap;
    public BitmapShader shader;
    public int bitmapWidth;
    public int bitmapHeight;
    /**
     * Radius of the image and fill circles, taken from drawableRect.
     */
    public float circleRadius;
    /**
     * Radius of the border stroke's centre line, taken from borderRect.
     */
    public float innerRadius;
    public ColorFilter colorFilter;
    public boolean setupDone;
    public boolean pendingSetup;

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, 0, 0);

        borderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, 0);
        borderColor = a.getColor(R.styleable.CircleImageView_civ_border_color, Color.BLACK);
        borderOverlay = a.getBoolean(R.styleable.CircleImageView_civ_border_overlay, false);
        fillColor = a.getColor(R.styleable.CircleImageView_civ_fill_color, 0);

        a.recycle();

        // for now force: circle
        super.setScaleType(DEFAULT_SCALE_TYPE);

        // Set only after the attributes are read. Any updateShader call from the super constructor
        // found it false and set pendingSetup, which is replayed here. bitmap and pendingSetup
        // have no initialisers, so values set during the super constructor survive field
        // initialisation.
        setupDone = true;
        if (pendingSetup) {updateShader(); pendingSetup = false;}
    }

    @Override public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader();
    }

    @Override public final void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        updateShader();
    }

    @Override public final void setPaddingRelative(int start, int top, int end, int bottom) {
        super.setPaddingRelative(start, top, end, bottom);
        updateShader();
    }

    @Override
    public ScaleType getScaleType() {
        // Always reports CENTER_CROP, whatever the superclass holds.
        return DEFAULT_SCALE_TYPE;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // The constructor calls super.setScaleType, which bypasses this check. Here CENTER_CROP is
        // accepted and ignored, and every other type throws.
        if (scaleType != DEFAULT_SCALE_TYPE) {
            throw new IllegalArgumentException(String.format("ScaleType %s not supported.", scaleType));
        }
    }

    @Override
    public void setAdjustViewBounds(boolean adjustViewBounds) {
        // false is accepted and ignored.
        if (adjustViewBounds) {
            throw new IllegalArgumentException("adjustViewBounds not supported.");
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Without a bitmap nothing at all is drawn, not even the fill or the border.
        if (bitmap == null) return;

        // draw self-made background
        if (fillColor != 0) {
            // The fill is drawn first with the image radius, so it shows through transparent
            // pixels of the bitmap.
            canvas.drawCircle(drawableRect.centerX(), drawableRect.centerY(), circleRadius, fillPaint);
        }

        // draw bitmap
        canvas.drawCircle(drawableRect.centerX(), drawableRect.centerY(), circleRadius, imagePaint);

        // draw border
        if (borderWidth > 0) {
            canvas.drawCircle(borderRect.centerX(), borderRect.centerY(), innerRadius, borderPaint);
        }
    }

    public final void loadBitmap() {
        // load bitmap from drawable
        Drawable drawable = getDrawable();

        if (null != drawable) {
            try {
                if (drawable instanceof BitmapDrawable) {
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                } else {
                    // draw on empty bitmap
                    if (drawable instanceof ColorDrawable ) {
                        // ColorDrawable reports no intrinsic size (-1), so a 2x2 bitmap holds its
                        // colour, and the shader matrix later scales it over the whole circle.
                        bitmap = Bitmap.createBitmap(2, 2, BITMAP_CONFIG);
                    } else {
                        // Any other drawable without an intrinsic size makes createBitmap throw;
                        // the catch below then leaves bitmap null.
                        bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), BITMAP_CONFIG);
                    }
                    Canvas canvas = new Canvas(bitmap);
                    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    drawable.draw(canvas);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A failed conversion leaves no bitmap, so onDraw draws nothing.
                bitmap = null;
            }
        } else {
            bitmap = null;
        }
        // Called even when bitmap became null; in that case updateShader only invalidates.
        updateShader();
    }

    public final void updateShader() {

        if (!setupDone) {
            // delay shader setup until view was initialized
            pendingSetup = true;
            return;
        }

        // Both dimensions are zero before layout; onSizeChanged runs this again once the view has
        // a size.
        if (getWidth() == 0 && getHeight() == 0) {
            return;
        }


        if (bitmap == null) {
            invalidate();
            return;
        }

        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        imagePaint.setAntiAlias(true);
        imagePaint.setShader(shader);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);

        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(fillColor);

        bitmapHeight = bitmap.getHeight();
        bitmapWidth = bitmap.getWidth();

        final int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        final int availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();

        // get min size of width or height
        final int sideLength = Math.min(availableWidth, availableHeight);

        // move to top left
        final float left = getPaddingLeft() + (availableWidth - sideLength) / 2f;
        final float top = getPaddingTop() + (availableHeight - sideLength) / 2f;

        // Worked example: a 200x100 view with no padding gives a side of 100, a left of 50 and a
        // top of 0, so the square spans x 50..150 and y 0..100.
        borderRect.set(left, top, left + sideLength, top + sideLength);

        // Halving the square minus the stroke keeps the whole stroke inside the square: a border
        // of 4 in a 100 square gives a radius of 48, and the stroke paints from 46 to 50.
        innerRadius = Math.min((borderRect.height() - borderWidth) / 2f, (borderRect.width() - borderWidth) / 2f);

        drawableRect.set(borderRect);
        if (!borderOverlay && borderWidth > 0) {
            // Without overlay, the image is inset one pixel less than the border. With a border of
            // 4, the image square is 94 wide with radius 47, which overlaps the ring's inner edge
            // at 46 by one pixel.
            drawableRect.inset(borderWidth - 1f, borderWidth - 1f);
        }
        circleRadius = Math.min(drawableRect.height() / 2f, drawableRect.width() / 2f);

        if (null != imagePaint) {
            imagePaint.setColorFilter(colorFilter);
        }

        Matrix matrix = shaderMatrix;
        matrix.set(null);

        float dx = 0f;
        float dy = 0f;

        // Cross-multiplying compares the two aspect ratios without dividing. The side that fits
        // exactly sets the scale, and the other side overflows and is centred. For example, a
        // 400x200 bitmap in a 94 square is wide: scale 0.47, scaled width 188, dx = -47.
        if (bitmapWidth * drawableRect.height() > drawableRect.width() * bitmapHeight) { // wide
            float scale = drawableRect.height() / bitmapHeight;
            dx = (drawableRect.width() - bitmapWidth * scale) * 0.5f;
            matrix.setScale(scale, scale);
        } else { // tall
            float scale = drawableRect.width() / bitmapWidth;
            dy = (drawableRect.height() - bitmapHeight * scale) * 0.5f;
            matrix.setScale(scale, scale);
        }

        // Adding 0.5 and casting rounds the offsets to whole pixels. The cast truncates toward
        // zero, so dx = -47 becomes (int) -46.5 = -46 before drawableRect.left is added.
        matrix.postTranslate((int) (dx + 0.5f) + drawableRect.left, (int) (dy + 0.5f) + drawableRect.top);
        shader.setLocalMatrix(matrix);

        invalidate();
    }

    @Override public ColorFilter getColorFilter() {
        return colorFilter;
    }

    @Override public void setColorFilter(ColorFilter cf) {
        // Setting the same filter again returns early without a redraw.
        if (cf == colorFilter) return;
        colorFilter = cf;
        if (null != imagePaint) {
            // this may be called by the super constructor,
            // before the paint field has been initialised
            imagePaint.setColorFilter(cf);
        }
        invalidate();
    }

    @Override public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        loadBitmap();
    }

    @Override public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        loadBitmap();
    }

    @Override public void setImageResource(int resId) {
        super.setImageResource(resId);
        loadBitmap();
    }

    @Override public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        loadBitmap();
    }

    public int getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(int borderColor) {
        // Only the paint colour changes, so no geometry has to be recomputed.
        if (borderColor == this.borderColor) return;

        this.borderColor = borderColor;
        borderPaint.setColor(borderColor);
        invalidate();
    }

    @Deprecated
    public void setBorderColorResource(int borderColorRes) {
        setBorderColor(getContext().getResources().getColor(borderColorRes));
    }

    @Deprecated
    public int getFillColor() {
        return fillColor;
    }

    @Deprecated
    public void setFillColor(int fillColor) {
        if (fillColor == this.fillColor) return;

        this.fillColor = fillColor;
        fillPaint.setColor(fillColor);
        invalidate();
    }

    @Deprecated
    public void setFillColorResource(int fillColorRes) {
        setFillColor(getContext().getResources().getColor(fillColorRes));
    }
}
