/*
 * Presents one hotel search result row: text, ratings, links and image come from the UI model, and
 * fixed labels come from localization. The view model is also the image loader callback: when
 * onLoaded runs, it decides whether the logo and image label show and notifies their bindings.
 * Clicks reach the delegate only when the result has a link. isSameItemAs and hasSameContentAsItem
 * let a list diff tell the same hotel apart from changed content.
 */
package se.ixtalin.capp.viewmodels.search;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Bindable;

import java.text.DecimalFormat;
import java.util.Locale;

import se.ixtalin.capp.R;
import se.ixtalin.capp.models.business.search.AlgoliaSearchLocalization;
import se.ixtalin.capp.models.ui.search.SearchTabResultItem;
import se.ixtalin.capp.models.ui.search.SearchTabResultItemUiModel;
import se.ixtalin.capp.presentation.platform.images.ImageLoader;
import se.ixtalin.capp.util.SpannableUtil;
import se.ixtalin.capp.util.Util;

/**
 * Search tab result viewModel for hotel item fragment
 */
public class SearchTabResultHotelItemViewModel extends AbstractSearchTabResultItem
		implements ImageLoader.Callback {

	/**
	 * Token in the rating pattern that SpannableUtil replaces with the formatted rating, styled.
	 */
	private static final String PLACEHOLDER_RATING = "{{hotel-guest-rating}}";
	/**
	 * Denominator shown after the slash in the rating badge.
	 */
	private static final int MAX_RATING = 5;

	private final SearchTabResultHotelItemDelegate delegate;
	private final AlgoliaSearchLocalization localization;
	private final ImageLoader imageLoader;
	private final SearchTabResultItemUiModel model;

	/**
	 * Both flags stay false until onLoaded runs, so the label and logo start hidden.
	 */
	private boolean showHotelLabel;
	private boolean showHotelLogo;

	SearchTabResultHotelItemViewModel(
			ImageLoader imageLoader,
			SearchTabResultItemUiModel model,
			AlgoliaSearchLocalization localization,
			SearchTabResultHotelItemDelegate delegate) {
		super(model.getType(), model.getTitle(), model.getAnalytics());
		this.model = model;
		this.delegate = delegate;
		this.imageLoader = imageLoader;
		this.localization = localization;
	}

	/**
	 * Example: a guest rating of 4.46 formats with "#.#" as "4.5", giving "4.5/5" with the number
	 * styled; the default locale may make the separator a comma. A rating of 0.1 or below gives
	 * null.
	 */
	public CharSequence getGuestRating(Context context) {
		if (!hasGuestRating()) {
			return null;
		}

		// build "4.5/5" like rating badge
		final String ratingPattern = String.format(Locale.getDefault(), "%s/%d", PLACEHOLDER_RATING, MAX_RATING);
		final String rating = new DecimalFormat("#.#").format(getHotelGuestRating());
		return SpannableUtil.applyStyleToString(
				context,
				R.style.tc_Text_Number_Medium,
				ratingPattern,
				PLACEHOLDER_RATING,
				rating,
				null);
	}

	public String getGuestRatingText() {
		return localization.getGuestRatingText();
	}

	private boolean hasGuestRating() {
		// Ratings of 0.1 or less, including exactly 0.1, count as no rating.
		return model.getHotelGuestRating() > 0.1;
	}

	public String getSubtitle() {
		return model.getSubtitle();
	}

	public float getHotelRating() {
		return model.getHotelRating();
	}

	public float getHotelGuestRating() {
		return model.getHotelGuestRating();
	}

	/**
	 * INVISIBLE keeps the badge's space in the layout when there is no rating.
	 */
	public int getGuestRatingVisibility() {
		return hasGuestRating()
				? View.VISIBLE
				: View.INVISIBLE;
	}

	public String getUrl() {
		return model.getLink() != null
				? model.getLink().getHref()
				: null;
	}

	@Bindable
	public String getImageLink() {
		return (model.getImageLink() != null)
				? model.getImageLink().getHref()
				: null;
	}

	public ImageLoader getImageLoader() {
		return imageLoader;
	}

	public void onItemClick() {
		// Rows with no link ignore clicks.
		if (getUrl() != null) {
			delegate.onResultClick(this);
		}
	}

	public String getImageLabel() {
		return model.getHotelImageLabel();
	}

	@Bindable
	public int getImageLabelVisibility() {
		return showHotelLabel ? View.VISIBLE : View.GONE;
	}

	public String getHotelLogo() {
		// An empty string instead of null when there is no logo link, so content checks compare ""
		// with "".
		return model.getHotelLogoLink() == null ? "" : model.getHotelLogoLink().getHref();
	}

	@Bindable
	public int getHotelLogoVisibility() {
		return showHotelLogo ? View.VISIBLE : View.GONE;
	}

	@Override
	public boolean isSameItemAs(SearchTabResultItem otherItem) {
		if (otherItem != null && getType().equals(otherItem.getType())) {
			final SearchTabResultHotelItemViewModel other = (SearchTabResultHotelItemViewModel) otherItem;
			return TextUtils.equals(getTitle(), other.getTitle()) &&
					TextUtils.equals(getSubtitle(), other.getSubtitle()) &&
					TextUtils.equals(getUrl(), other.getUrl());
		}

		return false;
	}

	@Override
	public boolean hasSameContentAsItem(SearchTabResultItem otherItem) {
		if (otherItem != null && getType().equals(otherItem.getType())) {
			final SearchTabResultHotelItemViewModel other = (SearchTabResultHotelItemViewModel) otherItem;
			// Besides identity, compares the image, both ratings, the logo and both visibility
			// flags, so a row counts as changed after its image load flips the flags.
			return isSameItemAs(other) &&
					TextUtils.equals(getImageLink(), other.getImageLink()) &&
					this.model.getHotelRating() == other.model.getHotelRating() &&
					this.model.getHotelGuestRating() == other.model.getHotelGuestRating() &&
					TextUtils.equals(getHotelLogo(), other.getHotelLogo()) &&
					this.showHotelLogo == other.showHotelLogo &&
					this.showHotelLabel == other.showHotelLabel;
		}

		return false;
	}

	@Override
	public void onLoaded(Drawable drawable) {
		// The logo shows only if a logo link exists and a drawable was delivered; the label
		// likewise needs non-empty label text.
		showHotelLogo = model.getHotelLogoLink() != null
				&& drawable != null;

		showHotelLabel = Util.isNotEmpty(model.getHotelImageLabel())
				&& drawable != null;

		// refresh the bindable label and logo visibilities
		notifyPropertyChanged(11);
		notifyPropertyChanged(12);
	}

	public interface SearchTabResultHotelItemDelegate {
		void onResultClick(SearchTabResultHotelItemViewModel vm);
	}

	public int getFallbackImage() {
		return R.drawable.tc_ic_no_search_image;
	}

	/**
	 * Returns this row so the binding can hand it to the image loader and get onLoaded calls back.
	 */
	public ImageLoader.Callback getImageLoaderCallback() {
		return this;
	}

	@Override
	public int getPreferredBackgroundColor() {
		return R.color.nltg_color_background;
	}

}
