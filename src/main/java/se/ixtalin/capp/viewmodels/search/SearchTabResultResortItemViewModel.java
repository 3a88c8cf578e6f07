/*
 * Presents one resort search result row from its UI model and localization texts. A guest rating
 * badge, the number of hotels and a separator between them are each shown or hidden from the
 * rating and the hotel count. Clicks go to an optional delegate. Two rows are the same resort when
 * title, subtitle and link match, and have the same content when their hotel counts also match.
 */
package se.ixtalin.capp.viewmodels.search;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import java.text.DecimalFormat;
import java.util.Locale;

import se.ixtalin.capp.R;
import se.ixtalin.capp.models.business.search.AlgoliaSearchLocalization;
import se.ixtalin.capp.models.ui.search.SearchTabResultItem;
import se.ixtalin.capp.models.ui.search.SearchTabResultItemUiModel;
import se.ixtalin.capp.presentation.platform.images.ImageLoader;
import se.ixtalin.capp.util.SpannableUtil;

public class SearchTabResultResortItemViewModel
		extends AbstractSearchTabResultItem {

	/**
	 * Token that SpannableUtil replaces with the formatted, styled rating.
	 */
	private static final String PLACEHOLDER_RATING = "{{hotel-guest-rating}}";
	private static final int MAX_RATING = 5;

	private final SearchTabResultResortItemDelegate delegate;
	private final AlgoliaSearchLocalization localization;
	private final SearchTabResultItemUiModel model;
	private final ImageLoader imageLoader;

	SearchTabResultResortItemViewModel(
			ImageLoader imageLoader,
			SearchTabResultItemUiModel model,
			AlgoliaSearchLocalization localization,
			SearchTabResultResortItemDelegate delegate) {
		super(model.getType(), model.getTitle(), model.getAnalytics());
		this.model = model;
		this.imageLoader = imageLoader;
		this.delegate = delegate;
		this.localization = localization;
	}

	public String getSubtitle() {
		return model.getSubtitle();
	}

	public ImageLoader getImageLoader() {
		return imageLoader;
	}

	public String getUrl() {
		return model.getLink() != null
				? model.getLink().getHref()
				: null;
	}

	public String getImageUrl() {
		return model.getImageLink() != null
				? model.getImageLink().getHref()
				: null;
	}

	public CharSequence getGuestRating(Context context) {
		// don't show anything when no rating was delivered
		if (model.getHotelGuestRating() < 0.1) {
			return null;
		}

		// build "4.5/5" like rating badge
		final String ratingPattern = String.format(Locale.getDefault(), "%s/%d", PLACEHOLDER_RATING, MAX_RATING);
		final String rating = new DecimalFormat("#.#").format(model.getHotelGuestRating());
		return SpannableUtil.applyStyleToString(context, R.style.tc_Text_Number_Medium, ratingPattern, PLACEHOLDER_RATING, rating, null);
	}

	public String getNumberOfHotels() {
		// Kept as a string so the content check can compare counts with TextUtils.equals.
		return String.valueOf(model.getNumberOfHotels());
	}

	public int getGuestRatingVisibility() {
		// Uses the same 0.1 threshold as getGuestRating, so the badge and its visibility agree;
		// GONE removes the space.
		return model.getHotelGuestRating() >= 0.1
				? View.VISIBLE
				: View.GONE;
	}

	public int getNumberOfHotelsVisibility() {
		// INVISIBLE keeps the count's space in the layout when there are no hotels.
		return model.getNumberOfHotels() > 0
				? View.VISIBLE
				: View.INVISIBLE;
	}

	public int getSeparatorVisibility() {
		// Shown only when both sides are visible; for example, a rating of 4.2 with 0 hotels gives
		// GONE.
		return model.getHotelGuestRating() >= 0.1 && model.getNumberOfHotels() > 0
				? View.VISIBLE
				: View.GONE;
	}

	public String getGuestRatingText() {
		return localization.getGuestRatingText();
	}

	public String getNumberOfHotelsText() {
		return localization.getNumberOfHotelsText();
	}

	public void onItemClick() {
		// A null delegate makes clicks do nothing.
		if (delegate != null) {
			delegate.onClick(this);
		}
	}

	@Override
	public boolean isSameItemAs(SearchTabResultItem otherItem) {
		if (otherItem != null && getType().equals(otherItem.getType())) {
			final SearchTabResultResortItemViewModel other = (SearchTabResultResortItemViewModel) otherItem;
			return TextUtils.equals(getTitle(), other.getTitle()) &&
					TextUtils.equals(getSubtitle(), other.getSubtitle()) &&
					TextUtils.equals(getUrl(), other.getUrl());
		}

		return false;
	}

	@Override
	public boolean hasSameContentAsItem(SearchTabResultItem otherItem) {
		// Content differs from identity only by hotel count; changes in rating or image alone do
		// not count as changed content.
		if (otherItem != null && getType().equals(otherItem.getType())) {
			final SearchTabResultResortItemViewModel other = (SearchTabResultResortItemViewModel) otherItem;
			// same item with the same number of hotels
			return isSameItemAs(other) && TextUtils.equals(getNumberOfHotels(), other.getNumberOfHotels());
		}

		return false;
	}

	public int getFallbackImage() {
		return R.drawable.tc_ic_no_search_image;
	}

	@Override
	public int getPreferredBackgroundColor() {
		return R.color.nltg_color_background;
	}

	public interface SearchTabResultResortItemDelegate {
		void onClick(SearchTabResultResortItemViewModel vm);
	}
}
