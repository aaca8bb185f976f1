// Stand-in of com.imn.iivisu.RecorderVisualizer (iiVisu is not served): the recording waveform view keeps the bars the
// app adds (amps, normalized by the ampNormalizer) and draws them as plain vertical bars.
package com.imn.iivisu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public class RecorderVisualizer extends View {
    public final List<Integer> u0 = new ArrayList<>();
    private final List<Integer> amps = new ArrayList<>();
    private final Paint paint = new Paint();
    private float cursorPosition;
    private int tickDuration = 1;
    private int tickPerBar = 1;
    private int approximateBarDuration = 50;
    private int barDuration = 50;
    private Function1<Integer, Integer> ampNormalizer = value -> value;

    public RecorderVisualizer(Context context) {
        this(context, null);
    }

    public RecorderVisualizer(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setStrokeWidth(4f);
    }

    public List<Integer> getAmps() { return amps; }
    public float getCursorPosition() { return cursorPosition; }
    public void setCursorPosition(float cursorPosition) { this.cursorPosition = cursorPosition; }
    public int getTickDuration() { return tickDuration; }
    public void setTickDuration(int tickDuration) { this.tickDuration = tickDuration; }
    public int getTickPerBar() { return tickPerBar; }
    public void setTickPerBar(int tickPerBar) { this.tickPerBar = tickPerBar; }
    public int getApproximateBarDuration() { return approximateBarDuration; }
    public int getBarDuration() { return barDuration; }
    public void setBarDuration(int barDuration) { this.barDuration = barDuration; }
    public Function1<Integer, Integer> getAmpNormalizer() { return ampNormalizer; }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void setAmpNormalizer(Function1 normalizer) {
        ampNormalizer = value -> ((Number) normalizer.invoke(value)).intValue();
    }

    /**
     * Draws one vertical line per amp every 8 pixels, scaled so the largest amp fills the height
     * and centred; cursor position, durations and ampNormalizer play no part here, unlike the
     * library, whose bar width, spacing and colours come from its view attributes.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int top = 1;
        for (int amp : amps) top = Math.max(top, amp);
        for (int i = 0; i < amps.size(); i++) {
            float x = i * 8f + 4f, h = getHeight() * amps.get(i) / (float) top;
            canvas.drawLine(x, (getHeight() - h) / 2, x, (getHeight() + h) / 2, paint);
        }
    }
}
