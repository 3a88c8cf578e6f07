/*
 * Row shown when a tab has no real results, offering at most one follow-up action: switch to a
 * fallback tab, open a web link, or just show fallback text. The subtitle and the click handler
 * use the same order of checks, so the link the user sees is the action a tap performs. The
 * delegate reports whether the fallback tab has results and carries out both the tab switch and
 * the web opening. Identity is by type alone.
 */
package se.ixtalin.capp.viewmodels.search;

import android.content.Context;
import android.text.TextUtils;

import se.ixtalin.capp.R;
import se.ixtalin.capp.models.ui.common.AnalyticsUiModel;
import se.ixtalin.capp.models.ui.search.SearchTabNoResultsUiModel;
import se.ixtalin.capp.models.ui.search.SearchTabResultItem;
import se.ixtalin.capp.util.SpannableUtil;

public class AlgoliaSearchTabNoResultsViewModel implements SearchTabResultItem {

    /**
     * Implemented by the tab view model in this package; hasOtherResults receives the fallback tab
     * id.
     */
    public interface AlgoliaSearchTabNoResultsDelegate {

        void onNoResultSwitchTabsClick(AlgoliaSearchTabNoResultsViewModel vm);

        void onNoResultOpenWebViewClick(AlgoliaSearchTabNoResultsViewModel vm);

        boolean hasOtherResults(String selectedTab);
    }

    private final SearchTabNoResultsUiModel noResultsUiModel;
    private final AlgoliaSearchTabNoResultsDelegate delegate;

    public AlgoliaSearchTabNoResultsViewModel(SearchTabNoResultsUiModel noResultsUiModel, AlgoliaSearchTabNoResultsDelegate delegate) {
        this.noResultsUiModel = noResultsUiModel;
        this.delegate = delegate;
    }

    @Override
    public String getType() {
        return "noResults";
    }

    @Override
    public AnalyticsUiModel getAnalytics() {
        return noResultsUiModel.getAnalytics();
    }

    @Override
    public String getTitle() {
        return noResultsUiModel.getText();
    }

    /**
     * Example: a fallback tab with id and text whose tab the delegate reports as empty, plus a web
     * link with href and title, returns the web link title styled as a link. With neither option
     * usable, the plain fallback text is returned.
     */
    public CharSequence getSubtitle(Context context) {
        if (hasFallbackTab() && delegate.hasOtherResults(getFallbackId()))
            return getFallbackLinkText(context);
        else if (hasWebLink())
            return getWebLinkText(context);
        else
            return noResultsUiModel.getFallbackText();
    }

    private CharSequence getWebLinkText(Context context) {
        return hasWebLink() ? SpannableUtil.applyStyleToString(context, R.style.tc_Text_Primary_Link,
                noResultsUiModel.getWebLink().getTitle(), noResultsUiModel.getWebLink().getTitle(), null) : null;
    }

    /**
     * A web link counts only when it exists and both href and title are non-empty.
     */
    private boolean hasWebLink() {
        return noResultsUiModel.getWebLink() != null &&
                !TextUtils.isEmpty(noResultsUiModel.getWebLink().getHref()) &&
                !TextUtils.isEmpty(noResultsUiModel.getWebLink().getTitle());
    }

    /**
     * Returns the href without checking the title; onClick reaches the web delegate only after
     * hasWebLink has passed.
     */
    public String getWeblinkUrl() {
        return noResultsUiModel.getWebLink() != null ? noResultsUiModel.getWebLink().getHref() : null;
    }

    private CharSequence getFallbackLinkText(Context context) {
        return hasFallbackTab() ? SpannableUtil.applyStyleToString(context, R.style.tc_Text_Primary_Link,
                noResultsUiModel.getFallbackTab().getText(), noResultsUiModel.getFallbackTab().getText(), null) : null;
    }

    private boolean hasFallbackTab() {
        return noResultsUiModel.getFallbackTab() != null &&
                !TextUtils.isEmpty(noResultsUiModel.getFallbackTab().getId()) &&
                !TextUtils.isEmpty(noResultsUiModel.getFallbackTab().getText());
    }

    public String getFallbackId() {
        return noResultsUiModel.getFallbackTab() != null ? noResultsUiModel.getFallbackTab().getId() : null;
    }

    /**
     * Must keep the same order of checks as getSubtitle; when neither option applies, a tap does
     * nothing.
     */
    public void onClick() {
        if (hasFallbackTab() && delegate.hasOtherResults(getFallbackId()))
            delegate.onNoResultSwitchTabsClick(this);
        else if (hasWebLink())
            delegate.onNoResultOpenWebViewClick(this);
    }

    @Override
    public boolean isSameItemAs(SearchTabResultItem o) {
        return o != null && getType().equals(o.getType());
    }

    @Override
    public boolean hasSameContentAsItem(SearchTabResultItem o) {
        if (o == null || !getType().equals(o.getType()))
            return false;

        // The cast relies on every row whose type is "noResults" being this class.
        AlgoliaSearchTabNoResultsViewModel noResultsViewModel = (AlgoliaSearchTabNoResultsViewModel) o;

        // Only title and fallback text are compared, so a change to the fallback tab or web link
        // alone does not mark the content as changed.
        boolean titleEqual = TextUtils.equals(getTitle(), noResultsViewModel.getTitle());
        boolean textEqual = TextUtils.equals(noResultsUiModel.getFallbackText(), noResultsViewModel.noResultsUiModel.getFallbackText());

        return titleEqual && textEqual;
    }

}
