/*
 * Carries an AlgoliaSearchLocalization across an Android Parcel by writing its four strings and
 * rebuilding it through its constructor on read. An IdentityCollection, threaded through write and
 * read, maps each instance to an integer id. An object already seen in the same parcel is
 * therefore written as its id alone and read back as the same instance. write and read must use
 * the same field order, and CREATOR starts each top-level read with a fresh collection.
 */
package se.ixtalin.capp.models.business.search;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AlgoliaSearchLocalization$$Parcelable implements Parcelable, ParcelWrapper<AlgoliaSearchLocalization> {

    private AlgoliaSearchLocalization localization;

    public AlgoliaSearchLocalization$$Parcelable(AlgoliaSearchLocalization internal) {
        this.localization = internal;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        write(localization, dest, flags, new IdentityCollection());
    }

    public static void write(AlgoliaSearchLocalization object, Parcel dest, int flags,
                             IdentityCollection identityMap) {
        // getKey yields -1 for an instance not yet recorded; any other value means the object was
        // already written, so only its id goes out and no strings follow.
        int id = identityMap.getKey(object);
        if (id != -1) {
            dest.writeInt(id);
            return;
        } else {
            // For a new instance, record it and write the assigned key first; read uses this key
            // to recognise repeats.
            int mapKey = identityMap.put(object);
            dest.writeInt(mapKey);
        }

        // These four writes must match the four readString calls in read, in the same order, or
        // the fields come back shifted.
        dest.writeString(object.getSearchHint());
        dest.writeString(object.getGuestRatingText());
        dest.writeString(object.getNumberOfHotelsText());
        dest.writeString(object.getNoInternetAccessText());
    }

    @Override
    public AlgoliaSearchLocalization getParcel() {
        return localization;
    }

    public static AlgoliaSearchLocalization read(Parcel src, IdentityCollection identityMap) {
        int id = src.readInt();
        // A known id means this instance was read earlier in the same parcel. Its stored object is
        // returned, because no strings were written for it this time.
        if (identityMap.containsKey(id)) {
            // A reserved id belongs to an object still being built, so reaching it again means a
            // reference cycle that cannot be resolved.
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue."
                                + "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (AlgoliaSearchLocalization) identityMap.get(id);
            }
        }

        // Reserve a slot before reading the fields, so that a nested reference back to this object
        // is detected as a loop.
        int assignedId = identityMap.reserve();

        String searchHint = src.readString();
        String guestRatingText = src.readString();
        String numberOfHotelsText = src.readString();
        String noInternetAccessText = src.readString();

        AlgoliaSearchLocalization localization = new AlgoliaSearchLocalization(searchHint, guestRatingText, numberOfHotelsText, noInternetAccessText);

        // Registering under both the reserved slot and the id read from the parcel lets later
        // occurrences of that id resolve to this same object.
        identityMap.put(assignedId, localization);
        identityMap.put(id, localization);

        return localization;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Android reads this static field to rebuild the wrapper; each parcel gets its own
     * IdentityCollection, so ids from different parcels never mix.
     */
    public static final Parcelable.Creator<AlgoliaSearchLocalization$$Parcelable> CREATOR = new Creator<AlgoliaSearchLocalization$$Parcelable>() {
        @Override
        public AlgoliaSearchLocalization$$Parcelable createFromParcel(Parcel source) {
            return new AlgoliaSearchLocalization$$Parcelable(AlgoliaSearchLocalization$$Parcelable.read(source, new IdentityCollection()));
        }

        @Override
        public AlgoliaSearchLocalization$$Parcelable[] newArray(int size) {
            return new AlgoliaSearchLocalization$$Parcelable[size];
        }
    };

}
