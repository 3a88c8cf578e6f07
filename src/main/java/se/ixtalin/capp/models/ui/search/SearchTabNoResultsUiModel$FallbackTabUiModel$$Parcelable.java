/*
 * Parcels a FallbackTabUiModel as a key followed by its id and text. It is called directly by the
 * parent search model's wrapper with the parent's IdentityCollection, or stands alone through
 * CREATOR with a fresh one. A tab seen earlier in the same parcel is written as its key only and
 * read back as the same instance.
 */
package se.ixtalin.capp.models.ui.search;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import se.ixtalin.capp.models.ui.search.SearchTabNoResultsUiModel.FallbackTabUiModel;

public class SearchTabNoResultsUiModel$FallbackTabUiModel$$Parcelable implements Parcelable, ParcelWrapper<SearchTabNoResultsUiModel.FallbackTabUiModel> {
    private FallbackTabUiModel fallbackTabUiModel;

    public static final Parcelable.Creator<SearchTabNoResultsUiModel$FallbackTabUiModel$$Parcelable> CREATOR = new Parcelable.Creator<SearchTabNoResultsUiModel$FallbackTabUiModel$$Parcelable>() {
        @Override
        public SearchTabNoResultsUiModel$FallbackTabUiModel$$Parcelable createFromParcel(Parcel parcel) {
            return new SearchTabNoResultsUiModel$FallbackTabUiModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public SearchTabNoResultsUiModel$FallbackTabUiModel$$Parcelable[] newArray(int size) {
            return new SearchTabNoResultsUiModel$FallbackTabUiModel$$Parcelable[size];
        }
    };

    public SearchTabNoResultsUiModel$FallbackTabUiModel$$Parcelable(FallbackTabUiModel fallbackTabUiModel) {
        this.fallbackTabUiModel = fallbackTabUiModel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(fallbackTabUiModel, parcel, flags, new IdentityCollection());
    }

    public static void write(FallbackTabUiModel fallbackTabUiModel, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(fallbackTabUiModel);
        // A known key means the tab was already written in this parcel, so only the key goes out.
        if (key != -1) {
            parcel.writeInt(key);
        }
        else {
            key = identityMap.put(fallbackTabUiModel);
            parcel.writeInt(key);
            // Id then text; read takes them in this order for the two-argument constructor.
            parcel.writeString(fallbackTabUiModel.getId());
            parcel.writeString(fallbackTabUiModel.getText());
        }
    }

    @Override
    public FallbackTabUiModel getParcel() {
        return fallbackTabUiModel;
    }

    public static FallbackTabUiModel read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        if (identityMap.containsKey(key)) {
            // Hitting a reserved key means a reference back to a tab whose constructor has not run
            // yet.
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FallbackTabUiModel)identityMap.get(key);
        }
        int key2 = identityMap.reserve();
        String id = parcel.readString();
        String text = parcel.readString();
        FallbackTabUiModel fallbackTabUiModel_ = new FallbackTabUiModel(id, text);
        // Registering under the parcel key lets later references with that key reuse this
        // instance; with only string fields, nothing between reserve and put can refer back.
        identityMap.put(key2, fallbackTabUiModel_);
        identityMap.put(key, fallbackTabUiModel_);
        return fallbackTabUiModel_;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
