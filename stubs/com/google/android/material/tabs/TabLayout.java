/*
 * Stand-in for Material's TabLayout: one tab for each page of a ViewPager, titled by its adapter.
 * Tapping a tab selects its page, and a page change selects its tab: the indicator slides there
 * through the app's app.widget.tabs listeners, and the strip scrolls to it.
 */
package com.google.android.material.tabs;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.widget.tabs.TabIndicatorColorListener;
import app.widget.tabs.TabLayoutScrollListener;
import app.widget.tabs.TabResetListener;

public class TabLayout extends HorizontalScrollView {

    private final e strip;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new e(context);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Material's TabLayout accepts a null pager, drops its listener on an earlier pager and
     * follows adapter changes; this stub throws on a null pager or adapter, adds another listener
     * on every call and builds the tabs only once.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        strip.removeAllViews();
        ColorStateList textColors = new ColorStateList(
                new int[][] {{android.R.attr.state_selected}, {}},
                new int[] {Color.WHITE, 0xFFC5CAE9});
        for (int k = 0; k < viewPager.getAdapter().a(); k++) {
            TextView tab = new TextView(getContext());
            tab.setText(viewPager.getAdapter().getPageTitle(k));
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(textColors);
            int position = k;
            tab.setOnClickListener(view -> viewPager.setCurrentItem(position));
            strip.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        strip.d = viewPager.getCurrentItem();
        strip.getChildAt(strip.d).setSelected(true);
        viewPager.addOnPageChangeListener(this::selectTab);
    }

    /**
     * Only page selection moves the indicator here; Material's also follows the swipe offset while
     * a page scrolls.
     */
    private void selectTab(int position) {
        for (int k = 0; k < strip.getChildCount(); k++) {
            strip.getChildAt(k).setSelected(k == position);
        }
        View tab = strip.getChildAt(position);
        ValueAnimator indicator = ValueAnimator.ofFloat(0, 1);
        indicator.addUpdateListener(new TabIndicatorColorListener(strip, strip.g, tab.getLeft(), strip.h_3, tab.getRight()));
        indicator.addListener(new TabResetListener(strip, position));
        indicator.start();
        ValueAnimator scroll = ValueAnimator.ofInt(getScrollX(), tab.getLeft() + (tab.getWidth() - getWidth()) / 2);
        scroll.addUpdateListener(new TabLayoutScrollListener(this));
        scroll.start();
    }

    /** The tab strip, drawing the indicator under the selected tab. */
    public static class e extends LinearLayout {

        /** The selected position and its offset. */
        public int d;
        public float e;
        /** The indicator's left and right. */
        public int g;
        public int h_3;

        private final Paint paint = new Paint();

        public e(Context context) {
            super(context);
            setWillNotDraw(false);
            paint.setColor(Color.WHITE);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            View tab = getChildAt(d);
            if (tab != null) {
                g = tab.getLeft();
                h_3 = tab.getRight();
            }
        }

        @Override
        public void draw(Canvas canvas) {
            super.draw(canvas);
            canvas.drawRect(g, getHeight() - 3 * getResources().getDisplayMetrics().density, h_3, getHeight(), paint);
        }
    }
}
