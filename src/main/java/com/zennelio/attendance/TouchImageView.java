/*
 * Adds pinch zoom and one-finger panning to an image view by driving its image matrix. The
 * ScaleGestureDetector sees every touch event first. On the first pinch, the view switches from
 * its fitted scale type to MATRIX, starting from the matrix currently shown. scale holds the total
 * zoom so each pinch can be clamped, and onTouchEvent keeps the last finger position for panning.
 * setImageBitmap returns the view to fitted and unzoomed.
 */
package com.zennelio.attendance;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView for the full-screen photo slider: two fingers zoom the picture (1x to 4x), one finger
 * moves it while zoomed.
 */
public class TouchImageView extends AppCompatImageView {

    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    /**
     * Total zoom relative to the fitted picture, kept between 1 and 4.
     */
    private float scale = 1f;
    private float lastX, lastY;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (getScaleType() != ScaleType.MATRIX) {
                    // Zooming starts from the fitted picture as it is shown.
                    matrix.set(getImageMatrix());
                    setScaleType(ScaleType.MATRIX);
                }
                // Clamps the new total and turns it back into a step. At scale 3.5, a pinch factor
                // of 1.5 would reach 5.25 and is clamped to 4, so the step is 4 / 3.5, about 1.14.
                float factor = Math.max(1f, Math.min(4f, scale * detector.getScaleFactor())) / scale;
                scale *= factor;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
            lastY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
            // When one of two fingers lifts, the other one continues the pan. Resetting lastX and
            // lastY here stops the picture from jumping toward the lifted finger.
            int remaining = event.getActionIndex() == 0 ? 1 : 0;
            lastX = event.getX(remaining);
            lastY = event.getY(remaining);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1 && scale > 1f) {
            matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
            setImageMatrix(matrix);
            lastX = event.getX();
            lastY = event.getY();
        }
        // The event is always consumed, so the view keeps receiving the rest of the gesture.
        return true;
    }

    @Override
    public void setImageBitmap(android.graphics.Bitmap bm) {
        super.setImageBitmap(bm);
        // A new picture starts unzoomed and fitted.
        setScaleType(ScaleType.FIT_CENTER);
        scale = 1f;
    }
}
