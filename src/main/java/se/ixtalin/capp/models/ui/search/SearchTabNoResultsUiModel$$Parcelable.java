/*
 * Parcels a SearchTabNoResultsUiModel by writing a key, then its analytics, text, web link,
 * fallback tab and fallback text. Nested models go through their own wrappers' static write and
 * read with the same IdentityCollection, so one object referenced twice in the tree is written
 * once and later appears only as a key. Reading builds the children first, then passes them all to
 * the annotated constructor.
 */
package se.ixtalin.capp.models.ui.search;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import se.ixtalin.capp.models.ui.common.AnalyticsUiModel;
import se.ixtalin.capp.models.ui.common.AnalyticsUiModel$$Parcelable;
import se.ixtalin.capp.models.ui.common.LinkUiModel;
import se.ixtalin.capp.models.ui.common.LinkUiModel$$Parcelable;
import se.ixtalin.capp.models.ui.search.SearchTabNoResultsUiModel.FallbackTabUiModel;

public class SearchTabNoResultsUiModel$$Parcelable implements Parcelable, ParcelWrapper<SearchTabNoResultsUiModel> {
    private SearchTabNoResultsUiModel searchTabNoResultsUiModel;

    /**
     * Each createFromParcel starts a new IdentityCollection, so back-references only resolve
     * inside one parcel.
     */
    public static final Parcelable.Creator<SearchTabNoResultsUiModel$$Parcelable> CREATOR = new Parcelable.Creator<SearchTabNoResultsUiModel$$Parcelable>() {
        @Override
        public SearchTabNoResultsUiModel$$Parcelable createFromParcel(Parcel parcel) {
            return new SearchTabNoResultsUiModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public SearchTabNoResultsUiModel$$Parcelable[] newArray(int size) {
            return new SearchTabNoResultsUiModel$$Parcelable[size];
        }
    };

    public SearchTabNoResultsUiModel$$Parcelable(SearchTabNoResultsUiModel searchTabNoResultsUiModel) {
        this.searchTabNoResultsUiModel = searchTabNoResultsUiModel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(searchTabNoResultsUiModel, parcel, flags, new IdentityCollection());
    }

    public static void write(SearchTabNoResultsUiModel searchTabNoResultsUiModel, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means the model is new to this parcel; any other value is the key of an earlier copy,
        // so only that key is written.
        int key = identityMap.getKey(searchTabNoResultsUiModel);
        if (key != -1) {
            parcel.writeInt(key);
        }
        else {
            key = identityMap.put(searchTabNoResultsUiModel);
            parcel.writeInt(key);
            // The identityMap is passed down so nested models share the same key numbering; the
            // order of these five writes is the read order below.
            AnalyticsUiModel$$Parcelable.write(searchTabNoResultsUiModel.getAnalytics(), parcel, flags, identityMap);
            parcel.writeString(searchTabNoResultsUiModel.getText());
            LinkUiModel$$Parcelable.write(searchTabNoResultsUiModel.getWebLink(), parcel, flags, identityMap);
            SearchTabNoResultsUiModel$FallbackTabUiModel$$Parcelable.write(searchTabNoResultsUiModel.getFallbackTab(), parcel, flags, identityMap);
            parcel.writeString(searchTabNoResultsUiModel.getFallbackText());
        }
    }

    @Override
    public SearchTabNoResultsUiModel getParcel() {
        return searchTabNoResultsUiModel;
    }

    public static SearchTabNoResultsUiModel read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        if (identityMap.containsKey(key)) {
            // A reserved key points at a model whose children are still being read, which the
            // constructor-based rebuild cannot resolve.
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SearchTabNoResultsUiModel)identityMap.get(key);
        }
        // Reserving before the children are read lets a nested read that refers back to this model
        // hit the check above.
        int key2 = identityMap.reserve();
        AnalyticsUiModel analytics = AnalyticsUiModel$$Parcelable.read(parcel, identityMap);
        String text = parcel.readString();
        LinkUiModel webLink = LinkUiModel$$Parcelable.read(parcel, identityMap);
        FallbackTabUiModel fallbackTab = SearchTabNoResultsUiModel$FallbackTabUiModel$$Parcelable.read(parcel, identityMap);
        String fallbackText = parcel.readString();
        SearchTabNoResultsUiModel searchTabNoResultsUiModel_ = new SearchTabNoResultsUiModel(analytics, text, webLink, fallbackTab, fallbackText);
        // The model is stored under both the reserved slot and the key read from the parcel, so
        // later references with that key get this instance.
        identityMap.put(key2, searchTabNoResultsUiModel_);
        identityMap.put(key, searchTabNoResultsUiModel_);
        return searchTabNoResultsUiModel_;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
