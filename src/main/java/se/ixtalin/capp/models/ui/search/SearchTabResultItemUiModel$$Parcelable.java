/*
 * Turns a SearchTabResultItemUiModel into Parcel data and back, so it can be passed through
 * Android Parcelable APIs such as Intent extras or saved state. The static write and read methods
 * are the core, and writeToParcel and CREATOR each start them with a fresh IdentityCollection.
 * That collection gives every object an integer id, so an instance met again in the same parcel is
 * written as its id only and read back as the same instance. Read must consume values in exactly
 * the order write produces them, including the nested AnalyticsUiModel and LinkUiModel records.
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

@SuppressWarnings("unchecked")
public class SearchTabResultItemUiModel$$Parcelable implements Parcelable, ParcelWrapper<SearchTabResultItemUiModel> {

    /**
     * The model this wrapper carries; unwrapped through getParcel after a read or set directly by
     * the public constructor.
     */
    private SearchTabResultItemUiModel searchTabResultItemUiModel$$0;
    public static final Creator<SearchTabResultItemUiModel$$Parcelable> CREATOR = new Creator<SearchTabResultItemUiModel$$Parcelable>() {

        @Override
        public SearchTabResultItemUiModel$$Parcelable createFromParcel(Parcel parcel$$0) {
            // Each top-level read gets its own IdentityCollection, so ids only refer to objects
            // within this one parcel.
            return new SearchTabResultItemUiModel$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public SearchTabResultItemUiModel$$Parcelable[] newArray(int size) {
            return new SearchTabResultItemUiModel$$Parcelable[size];
        }
    };

    public SearchTabResultItemUiModel$$Parcelable(SearchTabResultItemUiModel searchTabResultItemUiModel$$2) {
        searchTabResultItemUiModel$$0 = searchTabResultItemUiModel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        // Starts a new identity scope for this write; nested writes further down reuse it rather
        // than creating their own.
        write(searchTabResultItemUiModel$$0, parcel$$1, flags, new IdentityCollection());
    }

    /**
     * Serializes the model under the caller's identity collection, so a parent such as
     * SearchTabUiModel$$Parcelable can share one collection across all its children.
     */
    public static void write(SearchTabResultItemUiModel searchTabResultItemUiModel$$3, Parcel parcel$$2, int flags, IdentityCollection identityMap$$3) {
        int _id = identityMap$$3.getKey(searchTabResultItemUiModel$$3);
        // The instance was already written earlier in this parcel, so only its id goes out and
        // read will return the cached object.
        if (_id != -1) {
            parcel$$2.writeInt(_id);
        } else {
            // Registers the instance and writes its new id before any fields, because read takes
            // the id first to decide whether fields follow.
            parcel$$2.writeInt(identityMap$$3.put(searchTabResultItemUiModel$$3));
            // Field order here is the wire format: read consumes the same 13 values in the same
            // order, so adding or reordering one means changing both methods together.
            parcel$$2.writeString(searchTabResultItemUiModel$$3.getType());
            parcel$$2.writeString(searchTabResultItemUiModel$$3.getTab());
            parcel$$2.writeString(searchTabResultItemUiModel$$3.getTitle());
            parcel$$2.writeString(searchTabResultItemUiModel$$3.getSubtitle());
            // Nested models pass the same identity collection, so an object shared with other
            // parts of the parcel is written once.
            AnalyticsUiModel$$Parcelable.write(searchTabResultItemUiModel$$3.getAnalytics(), parcel$$2, flags, identityMap$$3);
            parcel$$2.writeFloat(searchTabResultItemUiModel$$3.getHotelRating());
            parcel$$2.writeFloat(searchTabResultItemUiModel$$3.getHotelGuestRating());
            parcel$$2.writeInt(searchTabResultItemUiModel$$3.getCount());
            parcel$$2.writeInt(searchTabResultItemUiModel$$3.getNumberOfHotels());
            parcel$$2.writeString(searchTabResultItemUiModel$$3.getHotelImageLabel());
            LinkUiModel$$Parcelable.write(searchTabResultItemUiModel$$3.getHotelLogoLink(), parcel$$2, flags, identityMap$$3);
            LinkUiModel$$Parcelable.write(searchTabResultItemUiModel$$3.getLink(), parcel$$2, flags, identityMap$$3);
            LinkUiModel$$Parcelable.write(searchTabResultItemUiModel$$3.getImageLink(), parcel$$2, flags, identityMap$$3);
        }
    }

    @Override
    public SearchTabResultItemUiModel getParcel() {
        return searchTabResultItemUiModel$$0;
    }

    /**
     * Rebuilds a model from the parcel, returning a previously read instance when the leading id
     * was already seen.
     */
    public static SearchTabResultItemUiModel read(Parcel parcel$$3, IdentityCollection identityMap$$4) {
        int _id = parcel$$3.readInt();
        if (identityMap$$4.containsKey(_id)) {
            // A reserved id has started reading but has no object yet, so reaching it again means
            // the object refers back to itself through its constructor arguments.
            if (identityMap$$4.isReserved(_id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SearchTabResultItemUiModel) identityMap$$4.get(_id);
        }
        // Reserves a slot before reading nested fields so a self-reference during those reads is
        // caught by the check above.
        int id = identityMap$$4.reserve();
        String type_$$1;
        type_$$1 = parcel$$3.readString();
        String tab_$$0;
        tab_$$0 = parcel$$3.readString();
        String title$$2;
        title$$2 = parcel$$3.readString();
        String subtitle$$0;
        subtitle$$0 = parcel$$3.readString();
        AnalyticsUiModel analytics_$$0;
        analytics_$$0 = AnalyticsUiModel$$Parcelable.read(parcel$$3, identityMap$$4);
        float hotelRating_$$0;
        hotelRating_$$0 = parcel$$3.readFloat();
        float hotelGuestRating_$$0;
        hotelGuestRating_$$0 = parcel$$3.readFloat();
        int count_$$0;
        count_$$0 = parcel$$3.readInt();
        int numberOfHotels_$$0;
        numberOfHotels_$$0 = parcel$$3.readInt();
        String hotelImageLabel_$$0;
        hotelImageLabel_$$0 = parcel$$3.readString();
        LinkUiModel hotelLogoLink_$$0;
        hotelLogoLink_$$0 = LinkUiModel$$Parcelable.read(parcel$$3, identityMap$$4);
        LinkUiModel link_$$0;
        link_$$0 = LinkUiModel$$Parcelable.read(parcel$$3, identityMap$$4);
        LinkUiModel imageLink_$$0;
        imageLink_$$0 = LinkUiModel$$Parcelable.read(parcel$$3, identityMap$$4);
        SearchTabResultItemUiModel searchTabResultItemUiModel$$1;
        // The @ParcelConstructor constructor is used because all fields are final and have no
        // setters.
        searchTabResultItemUiModel$$1 = new SearchTabResultItemUiModel(type_$$1, tab_$$0, title$$2, subtitle$$0, analytics_$$0, hotelRating_$$0, hotelGuestRating_$$0, count_$$0, numberOfHotels_$$0, hotelImageLabel_$$0, hotelLogoLink_$$0, link_$$0, imageLink_$$0);
        // Stores the finished object under both the reserved slot and the id read from the parcel,
        // so later references through either id resolve to it.
        identityMap$$4.put(id, searchTabResultItemUiModel$$1);
        identityMap$$4.put(_id, searchTabResultItemUiModel$$1);
        return searchTabResultItemUiModel$$1;
    }

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
