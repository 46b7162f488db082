/*
 * Stand-in for Material's NavigationView: one row for each item of the menu that its app:menu
 * attribute names; tapping a row tells the listener, and the checked item's row is highlighted.
 */
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.beldaVik.totalbinaryoperations.R;

/**
 * Plain title rows with no header, icons or submenus, unlike Material's NavigationView, which
 * lists its menu in a RecyclerView.
 */
public class NavigationView extends LinearLayout {

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private final Menu menu;
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        menu = new PopupMenu(context, this).getMenu();
        TypedArray values = context.obtainStyledAttributes(attrs, R.styleable.NavigationView);
        new MenuInflater(context).inflate(values.getResourceId(R.styleable.NavigationView_menu, 0), menu);
        values.recycle();
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        for (int k = 0; k < menu.size(); k++) {
            MenuItem item = menu.getItem(k);
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setTextColor(Color.BLACK);
            row.setTextSize(16);
            row.setPadding(padding, padding, padding, padding);
            StateListDrawable background = new StateListDrawable();
            background.addState(new int[] {android.R.attr.state_activated}, new ColorDrawable(0xFFC5CAE9));
            background.addState(new int[0], new ColorDrawable(Color.TRANSPARENT));
            row.setBackground(background);
            row.setOnClickListener(view -> {
                if (listener != null && listener.onNavigationItemSelected(item) && item.isCheckable()) {
                    setCheckedItem(item.getItemId());
                }
            });
            addView(row, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Material's NavigationView skips an id not in its menu; this stub calls setChecked on the
     * null from findItem and throws.
     */
    public void setCheckedItem(int id) {
        menu.findItem(id).setChecked(true);
        for (int k = 0; k < menu.size(); k++) {
            getChildAt(k).setActivated(menu.getItem(k).isChecked());
        }
    }
}
