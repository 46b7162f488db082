/*
 * Supplies fragments as pages. addFragment appends a fragment and its title at the same index, and
 * the page methods look both up by position. One transaction, held in currentTransaction, is
 * opened on demand by instantiateItem or a(container, position, object); a(container) then runs
 * and clears it, so the page changes made in between go out together. Each page is tagged with
 * makeFragmentName, so a page whose fragment the manager still holds is reattached instead of
 * being added again. currentPrimaryItem tracks the one page given d(true) and e(true).
 */
package app.binaryconverter;

import a.k.a.g;
import a.k.a.m;
import a.k.a.z;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The page count comes from titles, not from fragments.
 */
public class FragmentListPagerAdapter extends a.s.a.a_2 {
    public final m fragmentManager;
    public z currentTransaction = null;
    /**
     * Null until b(container, position, object) first runs; instantiateItem compares against it so
     * the primary page keeps its flags.
     */
    public g currentPrimaryItem = null;

    public List<g> fragments;

    public final List<String> titles;

    public FragmentListPagerAdapter(m frgManager) {
        fragmentManager = frgManager;

        fragments = new ArrayList<>();
        titles = new ArrayList<>();
    }

    /**
     * The title goes into titles, from which the page count comes.
     */
    public void addFragment(g fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    /**
     * Re-attaches the fragment already added under the page's name, else adds the page's own
     * fragment under that name. A page that isn't the primary one is hidden from the menu and the
     * user.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.a();
        }
        // For example, container id 7 and position 2 give "android:switcher:7:2". The same pair
        // always yields the same tag, which is what lets the lookup below find an earlier fragment
        // again.
        String name = makeFragmentName(container.getId(), position);
        g fragment = fragmentManager.findFragmentByTag(name);
        if (fragment != null) {
            currentTransaction.attach(fragment);
        } else {
            // Requires position < fragments.size(). The page count comes from titles, so both
            // lists must be filled through addFragment to stay aligned.
            fragment = fragments.get(position);
            currentTransaction.add(container.getId(), fragment, name);
        }
        if (fragment != currentPrimaryItem) {
            fragment.d(false);
            fragment.e(false);
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.a();
        }
        // Only hands the page's fragment to the shared transaction's b; nothing here runs the
        // transaction, a(container) does.
        currentTransaction.b((g) object);
    }

    @Override
    public void b(ViewGroup container, int position, Object object) {
        g fragment = (g) object;
        // Flags flip only when the primary page changes: the old primary gets false, the new one
        // gets true, and currentPrimaryItem moves, so repeated calls for the same page do nothing.
        if (fragment != currentPrimaryItem) {
            if (currentPrimaryItem != null) {
                currentPrimaryItem.d(false);
                currentPrimaryItem.e(false);
            }
            fragment.d(true);
            fragment.e(true);
            currentPrimaryItem = fragment;

        }
    }

    @Override
    public void a(ViewGroup container) {
        if (currentTransaction != null) {
            // runs the pending transaction right away instead of scheduling it
            a.k.a.a_2 record = (a.k.a.a_2) currentTransaction;
            // Stops with IllegalStateException when the record's i flag is set, before any manager
            // call.
            if (record.i) {
                throw new IllegalStateException("This transaction is already being added to the back stack");
            }
            a.k.a.t manager = record.a_4;
            // The manager work runs only when q is set and x is clear; either way
            // currentTransaction is cleared below, so the next page call opens a fresh
            // transaction.
            if (manager.q != null && !manager.x) {
                manager.c(true);
                record.a(manager.A, manager.B);
                manager.f_3 = true;
                // manager.g() in the finally block runs even if c(A, B) throws; o() and e() run
                // only after a normal return.
                try {
                    manager.c(manager.A, manager.B);
                } finally {
                    manager.g();
                }
                manager.o();
                manager.e();
            }
            currentTransaction = null;
        }
    }

    @Override
    public boolean a(View view, Object object) {
        // Matches a page view to its fragment by identity against the fragment's K field, not by
        // equals.
        return ((g) object).K == view;
    }

    /**
     * Restores nothing, which pairs with b() returning null as the saved state.
     */
    @Override
    public void a(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable b() {
        return null;
    }

    @Override
    public void b(ViewGroup container) {
        // Both the tags and add() use container.getId(), so a container with View.NO_ID is
        // rejected up front.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this
                    + " requires a view id");
        }
    }

    public static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    public int a() {
        return titles.size();
    }
}
