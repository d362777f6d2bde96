// Stand-in for zhpan's IndicatorView (com.github.zhpanvip:viewpagerindicator, served by no registry
// here): a row of page marks that follows a ViewPager2; the current page's mark is drawn in the
// checked colour.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class IndicatorView extends View {
    private int normalColor = Color.LTGRAY;
    private int checkedColor = Color.DKGRAY;
    private float sliderWidth = 20f;
    private float sliderHeight = 10f;
    private int slideMode;
    private int indicatorStyle;
    private int pageSize;
    private int currentPosition;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public IndicatorView(Context context) { super(context); }

    public IndicatorView(Context context, AttributeSet attrs) { super(context, attrs); }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public IndicatorView setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        return this;
    }

    public IndicatorView setSliderWidth(float width) {
        sliderWidth = width;
        return this;
    }

    public IndicatorView setSliderHeight(float height) {
        sliderHeight = height;
        return this;
    }

    public IndicatorView setSlideMode(int mode) {
        slideMode = mode;
        return this;
    }

    public IndicatorView setIndicatorStyle(int style) {
        indicatorStyle = style;
        return this;
    }

    /** Follows [viewPager]: one mark per page of its adapter, the selected one checked. */
    public void setupWithViewPager(final ViewPager2 viewPager) {
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        pageSize = adapter == null ? 0 : adapter.getItemCount();
        currentPosition = viewPager.getCurrentItem();
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                invalidate();
            }
        });
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (pageSize * sliderWidth * 2);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((int) Math.max(sliderHeight, 1f), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // slideMode and indicatorStyle are stored but never read here: every mark is a rounded
        // bar, and the checked colour jumps from mark to mark. Zhpan's view picks circles, dashes
        // or round rects by style and animates the move by slide mode.
        for (int i = 0; i < pageSize; i++) {
            float left = i * sliderWidth * 2 + sliderWidth / 2;
            rect.set(left, 0f, left + sliderWidth, sliderHeight);
            paint.setColor(i == currentPosition ? checkedColor : normalColor);
            canvas.drawRoundRect(rect, sliderHeight / 2, sliderHeight / 2, paint);
        }
    }
}
