/*
 * Stand-in for the AndroidX ViewPager: it holds the current page and its neighbours through the
 * adapter, as a pager does, and shows only the current page's view.
 */
package androidx.viewpager.widget;

import a.s.a.a_2;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {

    /**
     * Only onPageSelected here; the AndroidX interface also has onPageScrolled and
     * onPageScrollStateChanged.
     */
    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    private final SparseArray<Object> pages = new SparseArray<>();
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private a_2 adapter;
    private int current;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(a_2 adapter) {
        this.adapter = adapter;
        current = 0;
        populate();
    }

    public a_2 getAdapter() {
        return adapter;
    }

    /**
     * Unlike AndroidX, which clamps an out-of-range item to the first or last page and scrolls
     * there smoothly, this stub ignores it and jumps without animation.
     */
    public void setCurrentItem(int item) {
        if (item == current || item < 0 || item >= adapter.a()) {
            return;
        }
        current = item;
        populate();
        for (OnPageChangeListener listener : listeners) {
            listener.onPageSelected(item);
        }
    }

    public int getCurrentItem() {
        return current;
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    private void populate() {
        adapter.b(this);
        for (int k = pages.size() - 1; k >= 0; k--) {
            if (Math.abs(pages.keyAt(k) - current) > 1) {
                adapter.a(this, pages.keyAt(k), pages.valueAt(k));
                pages.removeAt(k);
            }
        }
        int last = Math.min(adapter.a() - 1, current + 1);
        for (int position = Math.max(0, current - 1); position <= last; position++) {
            if (pages.get(position) == null) {
                pages.put(position, adapter.instantiateItem(this, position));
            }
        }
        adapter.b(this, current, pages.get(current));
        adapter.a(this);
        showCurrentPage();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        showCurrentPage();
    }

    private void showCurrentPage() {
        Object page = adapter == null ? null : pages.get(current);
        for (int k = 0; k < getChildCount(); k++) {
            View child = getChildAt(k);
            child.setVisibility(page != null && adapter.a(child, page) ? VISIBLE : GONE);
        }
    }
}
