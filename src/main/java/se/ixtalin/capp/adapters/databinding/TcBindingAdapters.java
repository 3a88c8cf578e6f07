/*
 * Static binding helpers for RecyclerView, TabLayout, ViewPager, SearchView, ProgressBar,
 * RatingView and Toolbar. The scroll, page-change and decoration setters remove the object before
 * adding it, so rebinding the same instance does not register it twice. The toolbar helper
 * rebuilds the menu from a resource, then applies labels and click listeners by item id.
 */
package se.ixtalin.capp.adapters.databinding;

import android.view.MenuItem;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.Map;

import se.ixtalin.capp.R;
import se.ixtalin.capp.util.SpannableUtil;
import se.ixtalin.capp.widget.RatingView;

public class TcBindingAdapters {

    public static void setScrollListener(final RecyclerView view, final RecyclerView.OnScrollListener listener) {
        if (listener != null) {
            // Remove-then-add keeps a single registration of this instance when the binding
            // re-runs; a different earlier listener is not removed.
            view.removeOnScrollListener(listener);
            view.addOnScrollListener(listener);
        }
    }

    public static void setRating(final RatingView view, final float rating) {
        view.setRating(rating);
    }

    public static void setItemDecoration(final RecyclerView view, final RecyclerView.ItemDecoration itemDecoration) {
        if (itemDecoration != null) {
            // Same pattern as the scroll listener; adding one decoration twice would apply its
            // drawing and offsets twice.
            view.removeItemDecoration(itemDecoration);
            view.addItemDecoration(itemDecoration);
        }
    }

    public static void setTabSelectedListener(final TabLayout view, final TabLayout.OnTabSelectedListener oldListener,
                                              final TabLayout.OnTabSelectedListener newListener) {
        // The binding supplies both the previous and the new value, so the old listener is
        // detached explicitly before the new one is added.
        if (oldListener != null) {
            view.removeOnTabSelectedListener(oldListener);
        }
        if (newListener != null) {
            view.addOnTabSelectedListener(newListener);
        }
    }

    public static void setOnPageChangeListener(final ViewPager view, final ViewPager.OnPageChangeListener listener) {
        if (listener == null) {
            return;
        }
        view.removeOnPageChangeListener(listener);
        view.addOnPageChangeListener(listener);
    }

    public static void setupTablayoutWithViewPager(final TabLayout tabLayout, final ViewPager viewPager) {
        tabLayout.setupWithViewPager(viewPager);
    }

    public static void setCurrentItem(final ViewPager viewPager, final int currentItem) {
        // Passing false jumps straight to the page without a smooth scroll.
        viewPager.setCurrentItem(currentItem, false);
    }

    public static void setViewPagerAdapter(final ViewPager viewPager, final PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
    }

    public static void setOnQueryTextListener(final SearchView searchView, final SearchView.OnQueryTextListener listener) {
        searchView.setOnQueryTextListener(listener);
    }

    public static void setSearchViewHintStyle(final SearchView searchView, final String queryHint, final int hintTextStyle) {
        searchView.setQueryHint(SpannableUtil.applyStyleToString(searchView.getContext(), hintTextStyle, queryHint, queryHint, null));
    }

    public static void setSearchViewTextAppearance(final SearchView searchView, final int textAppearance) {
        // Looks up the SearchView's inner text field by R.id.search_src_text; if it is not found
        // the appearance is left unchanged.
        final AutoCompleteTextView searchText = searchView.findViewById(R.id.search_src_text);
        if (searchText == null) {
            return;
        }
        searchText.setTextAppearance(textAppearance);
    }

    public static void setProgress(final ProgressBar progressBar, final int progress) {
        progressBar.setProgress(progress);
    }

    public static void menuItemLabels(final Toolbar toolbar, final Map<Integer, String> menuItemLabels, final Map<Integer, MenuItem.OnMenuItemClickListener> clickListener, final int menuResId) {
        // All three inputs are required; if any is missing, the toolbar menu is left untouched.
        if (menuResId == 0 || menuItemLabels == null || clickListener == null) {
            return;
        }
        // inflateMenu adds to the toolbar's existing menu, so it is cleared first to avoid duplicates.
        toolbar.getMenu().clear();
        toolbar.inflateMenu(menuResId);
        // Only ids present in the labels map are updated, so other menu items keep their titles
        // from the resource. An id missing from the click map gets a null listener.
        for (final Integer menuItemId : menuItemLabels.keySet()) {
            final MenuItem menuItem = toolbar.getMenu().findItem(menuItemId);
            if (menuItem != null) {
                menuItem.setTitle(menuItemLabels.get(menuItemId));
                menuItem.setOnMenuItemClickListener(clickListener.get(menuItemId));
            }
        }
    }

    public static void bindViewPagerTabs(final TabLayout tabLayout, final ViewPager viewPager) {
        // Performs the same call as setupTablayoutWithViewPager.
        tabLayout.setupWithViewPager(viewPager);
    }
}
