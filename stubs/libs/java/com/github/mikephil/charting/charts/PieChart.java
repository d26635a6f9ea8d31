// Stand-in for the MPAndroidChart library, 2.x API (package com.github.mikephil.charting),
// written from this app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Highlight;

import java.util.List;

/**
 * A plain pie view holding its PieData: draws one slice per entry (sized by its value, starting at
 * the rotation angle, clockwise), each slice's label and value, and a hole in the middle when
 * enabled. A tap on a slice highlights it and calls onValueSelected(entry, 0, highlight); a tap
 * elsewhere clears the highlight and calls onNothingSelected().
 */
public class PieChart extends View {
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private PieData data;
    private boolean drawHole = true;
    private boolean holeTransparent;
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private int highlightedIndex = -1;
    private OnChartValueSelectedListener listener;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        holePaint.setColor(Color.WHITE);
    }

    public void setData(PieData data) {
        this.data = data;
        highlightedIndex = -1;
        invalidate();
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    /** A transparent hole shows what lies behind the chart instead of a white disc. */
    public void setHoleColorTransparent(boolean transparent) {
        holeTransparent = transparent;
    }

    /** Radius of the hole, in percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    /** Radius of the half-transparent ring around the hole, in percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    /** Turning the pie by a drag: the flag is held; this view does not turn. */
    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    /** Highlights the entries' x indices (the first one drawn); null clears the highlight. */
    public void highlightValues(Highlight[] highs) {
        highlightedIndex = highs == null || highs.length == 0 ? -1 : highs[0].getXIndex();
        invalidate();
    }

    private float total(List<Entry> entries) {
        float sum = 0;
        for (Entry e : entries) {
            sum += Math.max(0f, e.getVal());
        }
        return sum;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSet() == null) {
            return;
        }
        PieDataSet set = data.getDataSet();
        List<Entry> entries = set.getEntries();
        float sum = total(entries);
        if (sum <= 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float shift = set.getSelectionShift() * density;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f - shift;
        if (radius <= 0) {
            return;
        }
        textPaint.setColor(data.getValueTextColor());
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, data.getValueTextSize(),
                getResources().getDisplayMetrics()));
        float start = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            Entry entry = entries.get(i);
            float sweep = Math.max(0f, entry.getVal()) / sum * 360f;
            float mid = (float) Math.toRadians(start + sweep / 2f);
            float out = entry.getXIndex() == highlightedIndex ? shift : 0f;
            float dx = (float) Math.cos(mid) * out;
            float dy = (float) Math.sin(mid) * out;
            oval.set(cx - radius + dx, cy - radius + dy, cx + radius + dx, cy + radius + dy);
            slicePaint.setColor(set.getColor(i));
            float space = sweep > set.getSliceSpace() ? set.getSliceSpace() : 0f;
            canvas.drawArc(oval, start + space / 2f, sweep - space, true, slicePaint);
            float labelRadius = radius * (drawHole ? (1f + holeRadiusPercent / 100f) / 2f : 0.6f);
            float tx = cx + dx + (float) Math.cos(mid) * labelRadius;
            float ty = cy + dy + (float) Math.sin(mid) * labelRadius;
            List<String> xVals = data.getXVals();
            String label = xVals != null && entry.getXIndex() >= 0 && entry.getXIndex() < xVals.size()
                    ? xVals.get(entry.getXIndex()) : "";
            canvas.drawText(label, tx, ty, textPaint);
            canvas.drawText(String.valueOf(entry.getVal()), tx, ty + textPaint.getTextSize(), textPaint);
            start += sweep;
        }
        if (drawHole) {
            holePaint.setAlpha(100);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadiusPercent / 100f, holePaint);
            if (!holeTransparent) {
                holePaint.setAlpha(255);
                canvas.drawCircle(cx, cy, radius * holeRadiusPercent / 100f, holePaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        Entry hit = entryAt(event.getX(), event.getY());
        if (hit == null) {
            highlightValues(null);
            if (listener != null) {
                listener.onNothingSelected();
            }
        } else {
            Highlight highlight = new Highlight(hit.getXIndex());
            highlightValues(new Highlight[]{highlight});
            if (listener != null) {
                listener.onValueSelected(hit, 0, highlight);
            }
        }
        performClick();
        return true;
    }

    /** The entry whose slice lies under (x, y), or null outside the pie or inside its hole. */
    private Entry entryAt(float x, float y) {
        if (data == null || data.getDataSet() == null) {
            return null;
        }
        List<Entry> entries = data.getDataSet().getEntries();
        float sum = total(entries);
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float distance = (float) Math.hypot(dx, dy);
        if (sum <= 0 || distance > radius || (drawHole && distance < radius * holeRadiusPercent / 100f)) {
            return null;
        }
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        float fromStart = ((angle - rotationAngle) % 360f + 360f) % 360f;
        float start = 0f;
        for (Entry entry : entries) {
            float sweep = Math.max(0f, entry.getVal()) / sum * 360f;
            if (fromStart < start + sweep) {
                return entry;
            }
            start += sweep;
        }
        return null;
    }
}
