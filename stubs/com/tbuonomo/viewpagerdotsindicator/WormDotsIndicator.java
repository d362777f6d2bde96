// Stand-in for WormDotsIndicator (com.tbuonomo:dotsindicator, served by no registry here): a row of
// dots that follows a ViewPager2, the selected page's dot filled.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class WormDotsIndicator extends View {
    private int pageCount;
    private int selected;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WormDotsIndicator(Context context) { super(context); }

    public WormDotsIndicator(Context context, AttributeSet attrs) { super(context, attrs); }

    public WormDotsIndicator(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public void attachTo(ViewPager2 viewPager) {
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        pageCount = adapter == null ? 0 : adapter.getItemCount();
        selected = viewPager.getCurrentItem();
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                selected = position;
                invalidate();
            }
        });
        requestLayout();
        invalidate();
    }

    /** One row of small dots: each 8dp across, spaced by half a dot. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float radius = 4f * getResources().getDisplayMetrics().density;
        int width = (int) (pageCount * radius * 3 + 4f);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((int) (radius * 2 + 4f), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.max(getHeight() / 2f - 2f, 4f);
        for (int i = 0; i < pageCount; i++) {
            // Dots are always white here, and the fill jumps from dot to dot. The library instead
            // draws a worm that stretches between dots as the page scrolls, in colours set by its
            // attributes.
            paint.setStyle(i == selected ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(radius + 2f + i * radius * 3, getHeight() / 2f, radius, paint);
        }
    }
}
