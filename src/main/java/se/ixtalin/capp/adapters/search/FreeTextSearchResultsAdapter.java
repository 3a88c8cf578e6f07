/*
 * Lists the results of one search tab in a RecyclerView, and an AdapterDelegatesManager picks the
 * view type and creates and binds the holder for each kind of row. updateAdapter diffs the current
 * items against the new ones through the delegates, copies the new items in and dispatches the
 * changes. Binding a row near the end of the list asks the listener for the next page. All
 * delegates share one animation delegate, which fades in rows below position 16 and slides in
 * later ones.
 */
package se.ixtalin.capp.adapters.search;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import se.ixtalin.capp.R;
import se.ixtalin.capp.adapters.delegates.AdapterDelegateDiffCalc;
import se.ixtalin.capp.adapters.delegates.AdapterDelegatesManager;
import se.ixtalin.capp.models.ui.search.SearchTabResultItem;

public class FreeTextSearchResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Items below this position get the initial animation, later paged in items get the paged animation.
     */
    private static final int NUM_ITEMS_INITIAL = 16;
    /**
     * Integer division gives 16 / 3 = 5, so binding any of the last five positions asks for the
     * next page.
     */
    private static final int NEXT_PAGE_OFFSET = NUM_ITEMS_INITIAL / 3;

    /**
     * Owned by the adapter; updateAdapter replaces its contents instead of the list object, and
     * the diff callback reads this same list as the old data.
     */
    private final List<SearchTabResultItem> items;
    private final AdapterDelegatesManager<List<SearchTabResultItem>> delegatesManager;

    private final LoadNextPageListener loadNextPageListener;

    public FreeTextSearchResultsAdapter(LoadNextPageListener loadNextPageListener) {
        this.loadNextPageListener = loadNextPageListener;

        items = new ArrayList<>();

        // One instance shared by every delegate, so its last animated position counts rows of all
        // kinds together.
        SearchItemAnimationDelegate searchItemAnimationDelegate = new SearchItemAnimationDelegate(
                R.anim.tc_simple_fade_in,
                NUM_ITEMS_INITIAL,
                R.anim.tc_slide_zoom_from_bottom
                );

        delegatesManager = new AdapterDelegatesManager<>();
        delegatesManager.addDelegate(new CategoryHeaderDelegate(searchItemAnimationDelegate));
        delegatesManager.addDelegate(new FaqDelegate(searchItemAnimationDelegate));
        delegatesManager.addDelegate(new SimpleFaqDelegate(searchItemAnimationDelegate));
        delegatesManager.addDelegate(new ArticleDelegate(searchItemAnimationDelegate));
        delegatesManager.addDelegate(new SimpleArticleDelegate(searchItemAnimationDelegate));
        delegatesManager.addDelegate(new ResortDelegate(searchItemAnimationDelegate));
        delegatesManager.addDelegate(new HotelDelegate(searchItemAnimationDelegate));
        delegatesManager.addDelegate(new ShowMoreDelegate(searchItemAnimationDelegate));
        delegatesManager.addDelegate(new NoResultsDelegate(searchItemAnimationDelegate));
        delegatesManager.addDelegate(new SimpleImageTitleDelegate(searchItemAnimationDelegate));
        delegatesManager.addDelegate(new NoInternetItemDelegate(searchItemAnimationDelegate));
        delegatesManager.setFallbackDelegate(new SimpleImageTitleDelegate(searchItemAnimationDelegate));
    }

    @Override
    public int getItemViewType(int position) {
        return delegatesManager.getItemViewType(items, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Runs on every bind in the trigger range, so loadNextPage can be called several times
        // before the next page arrives and has to tolerate repeated calls.
        checkFetchNextPage(position);
        delegatesManager.onBindViewHolder(items, position, holder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void checkFetchNextPage(int position) {

        // A null listener turns paging off. Example: with 20 items the limit is 20 - 5 = 15, so
        // binding positions 15 to 19 calls loadNextPage; with 5 items or fewer every position
        // does.
        if (loadNextPageListener == null || position < items.size() - NEXT_PAGE_OFFSET) {
            return;
        }

        loadNextPageListener.loadNextPage();
    }

    public void updateAdapter(List<SearchTabResultItem> newItems) {

        if (newItems == null) {
            // Null is treated as an empty result, which the diff turns into removal of every
            // current row.
            newItems = Collections.emptyList();
        }

        // The diff has to be computed before items is cleared, because the callback holds this
        // same list object as its old data.
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(AdapterDelegateDiffCalc.createListCallback(
                delegatesManager,
                items,
                newItems
        ));

        items.clear();
        items.addAll(newItems);

        // Dispatching after the copy means RecyclerView already sees the new item count when it
        // handles the notifications.
        diff.dispatchUpdatesTo(this);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        delegatesManager.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Passed on to the delegates manager, so data-binding delegates can cancel the animation
        // of a row that has left the window.
        delegatesManager.onViewDetachedFromWindow(holder);
    }

    /**
     * Implemented by the owner of the adapter to fetch more results; it is called from
     * onBindViewHolder.
     */
    public interface LoadNextPageListener {
        void loadNextPage();
    }
}
