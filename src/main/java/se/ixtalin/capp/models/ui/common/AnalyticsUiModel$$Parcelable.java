/*
 * Wraps an AnalyticsUiModel so it can travel in a Parcel as three strings: action, category and
 * label. writeToParcel and CREATOR each start a fresh IdentityCollection. The static write and
 * read instead take one, so other wrappers can share it across a larger object graph. read must
 * consume exactly what write produced.
 */
package se.ixtalin.capp.models.ui.common;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for AnalyticsUiModel. Within one parcel each instance's fields are written once;
 * later references to it are written as just its identity key.
 */
public class AnalyticsUiModel$$Parcelable implements Parcelable, ParcelWrapper<AnalyticsUiModel> {
    private AnalyticsUiModel analyticsUiModel$$0;
    public static final Creator<AnalyticsUiModel$$Parcelable> CREATOR = new Creator<AnalyticsUiModel$$Parcelable>() {
        public AnalyticsUiModel$$Parcelable createFromParcel(Parcel parcel) {
            // A new IdentityCollection means keys resolve only within this one parcel.
            return new AnalyticsUiModel$$Parcelable(AnalyticsUiModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public AnalyticsUiModel$$Parcelable[] newArray(int size) {
            return new AnalyticsUiModel$$Parcelable[size];
        }
    };

    public AnalyticsUiModel$$Parcelable(AnalyticsUiModel analyticsUiModel) {
        this.analyticsUiModel$$0 = analyticsUiModel;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.analyticsUiModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(AnalyticsUiModel analyticsUiModel, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key of -1 means the instance is not yet in this parcel; any other key is a
        // back-reference, so only that key is written.
        int key = identityMap.getKey(analyticsUiModel);
        if(key != -1) {
            parcel.writeInt(key);
        } else {
            // The new key goes out first, so read can tell a fresh instance from a back-reference.
            parcel.writeInt(identityMap.put(analyticsUiModel));
            parcel.writeString(analyticsUiModel.getAction());
            parcel.writeString(analyticsUiModel.getCategory());
            parcel.writeString(analyticsUiModel.getLabel());
        }
    }

    public AnalyticsUiModel getParcel() {
        return this.analyticsUiModel$$0;
    }

    public static AnalyticsUiModel read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        if(identityMap.containsKey(key)) {
            if(identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (AnalyticsUiModel)identityMap.get(key);
            }
        } else {
            // Reserving a slot before the fields are read marks the key as in progress, so a
            // nested read that reaches it throws instead of looping.
            int reserve = identityMap.reserve();
            // Field order must match write(): action, category, label.
            String action = parcel.readString();
            String category = parcel.readString();
            String label = parcel.readString();
            AnalyticsUiModel analyticsUiModel = new AnalyticsUiModel(action, category, label);
            identityMap.put(reserve, analyticsUiModel);
            // Storing the model under the written key lets later back-references in the same
            // parcel return this same object.
            identityMap.put(key, analyticsUiModel);
            return analyticsUiModel;
        }
    }
}
