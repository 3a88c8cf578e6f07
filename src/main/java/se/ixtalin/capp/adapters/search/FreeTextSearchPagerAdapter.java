/*
 * Feeds a ViewPager with one FreeTextSearchTabFragment per search tab and keeps the tab models and
 * the fragments in two parallel lists whose indexes match. updateAdapter rebuilds both lists in
 * the order of the new models, reusing and rebinding the fragment of each tab whose id already
 * existed and creating fragments only for new ids. getItemPosition looks a fragment up in the
 * current list, so after notifyDataSetChanged the pager keeps the reused fragments at their new
 * indexes and drops the removed ones.
 */
package se.ixtalin.capp.adapters.search;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import se.ixtalin.capp.fragments.search.FreeTextSearchTabFragment;
import se.ixtalin.capp.models.business.search.AlgoliaSearchLocalization;
import se.ixtalin.capp.models.ui.search.SearchTabUiModel;

public class FreeTextSearchPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Parallel to fragments: index i of both lists belongs to the same tab.
     */
    private final List<SearchTabUiModel> searchTabUiModels;
    private final List<FreeTextSearchTabFragment> fragments;

    public FreeTextSearchPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        searchTabUiModels = new ArrayList<>();
        fragments = new ArrayList<>();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return searchTabUiModels.get(position).getTabTitle();
    }

    public SearchTabUiModel getTabUiModel(int position) {
        return searchTabUiModels.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {

        if (!(object instanceof FreeTextSearchTabFragment)) {
            return POSITION_NONE;
        }

        FreeTextSearchTabFragment fragment = (FreeTextSearchTabFragment) object;

        // A fragment kept by updateAdapter reports its new index, and one that was dropped is not
        // found and gets POSITION_NONE.
        int currentFragmentPosition = fragments.indexOf(fragment);

        if (currentFragmentPosition >= 0) {
            return currentFragmentPosition;
        }

        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Linear search by tab id that returns POSITION_NONE when no tab matches; equals is called on
     * searchTabId, so a null id throws.
     */
    public int getPositionForId(String searchTabId) {

        for (int i = 0; i < searchTabUiModels.size(); i++) {

            if (searchTabId.equals(searchTabUiModels.get(i).getId())) {
                return i;
            }
        }

        return POSITION_NONE;
    }

    public boolean hasItem(String searchTabId) {
        return getPositionForId(searchTabId) != POSITION_NONE;
    }

    public synchronized void updateAdapter(List<SearchTabUiModel> newItems, AlgoliaSearchLocalization localization) {

        if (newItems != null) {
            List<FreeTextSearchTabFragment> newFragments = new ArrayList<>();
            for (SearchTabUiModel newItem : newItems) {

                // The lookup runs against the old searchTabUiModels, which are replaced only after
                // the loop, so the index also points into the old fragments list. Example: old
                // tabs [a, b] and new tabs [b, c] give b index 1, so its fragment is rebound,
                // while c gets a new fragment, leaving [fragB, fragC].
                int oldItemPosition = getPositionForId(newItem.getId());

                if (oldItemPosition == POSITION_NONE) {
                    newFragments.add(FreeTextSearchTabFragment.newInstance(newItem, localization));
                } else {
                    FreeTextSearchTabFragment fragmentToUpdate = fragments.get(oldItemPosition);
                    fragmentToUpdate.bindToModel(newItem);
                    newFragments.add(fragmentToUpdate);
                }
            }

            fragments.clear();
            fragments.addAll(newFragments);
            searchTabUiModels.clear();
            searchTabUiModels.addAll(newItems);
        }

        // Also runs when newItems is null; both lists stay unchanged and the pager only queries
        // the positions again.
        notifyDataSetChanged();
    }

}
