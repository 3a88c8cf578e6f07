/*
 * Lets a UserOnboardingSlideUi travel through an Android Parcel as five strings. Write and read
 * each share one IdentityCollection per parcel, so an instance seen before is stored only as its
 * integer key and read back as the same object.
 */
package se.ixtalin.capp.models.ui.onboarding;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UserOnboardingSlideUi$$Parcelable implements Parcelable, ParcelWrapper<UserOnboardingSlideUi> {
    private UserOnboardingSlideUi userOnboardingSlideUi;

    /**
     * Android uses this to rebuild the wrapper, and each unparcel starts with a fresh
     * IdentityCollection.
     */
    public static final Parcelable.Creator<UserOnboardingSlideUi$$Parcelable> CREATOR = new Parcelable.Creator<UserOnboardingSlideUi$$Parcelable>() {
        @Override
        public UserOnboardingSlideUi$$Parcelable createFromParcel(Parcel parcel) {
            return new UserOnboardingSlideUi$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public UserOnboardingSlideUi$$Parcelable[] newArray(int size) {
            return new UserOnboardingSlideUi$$Parcelable[size];
        }
    };

    public UserOnboardingSlideUi$$Parcelable(UserOnboardingSlideUi userOnboardingSlideUi) {
        this.userOnboardingSlideUi = userOnboardingSlideUi;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(userOnboardingSlideUi, parcel, flags, new IdentityCollection());
    }

    public static void write(UserOnboardingSlideUi userOnboardingSlideUi, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key of -1 means this instance is not yet in the map, so its fields are written;
        // otherwise only the key goes out as a back-reference.
        int key = identityMap.getKey(userOnboardingSlideUi);
        if (key != -1) {
            parcel.writeInt(key);
        }
        else {
            key = identityMap.put(userOnboardingSlideUi);
            parcel.writeInt(key);
            // These five writes must stay in the same order as the reads in read, or fields land
            // in the wrong constructor arguments.
            parcel.writeString(userOnboardingSlideUi.getSlideId());
            parcel.writeString(userOnboardingSlideUi.getTitleLine());
            parcel.writeString(userOnboardingSlideUi.getTitlePlaceholder());
            parcel.writeString(userOnboardingSlideUi.getBody());
            parcel.writeString(userOnboardingSlideUi.getImageUrl());
        }
    }

    @Override
    public UserOnboardingSlideUi getParcel() {
        return userOnboardingSlideUi;
    }

    /**
     * Reads the key first; a known key returns the instance built earlier in this parcel instead
     * of reading any fields.
     */
    public static UserOnboardingSlideUi read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        if (identityMap.containsKey(key)) {
            // A reserved key means the instance is still being built, so a reference back to it
            // cannot be resolved through the constructor.
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (UserOnboardingSlideUi)identityMap.get(key);
        }
        int key2 = identityMap.reserve();
        String slideId = parcel.readString();
        String titleLine = parcel.readString();
        String titlePlaceholder = parcel.readString();
        String body = parcel.readString();
        String imageUrl = parcel.readString();
        UserOnboardingSlideUi userOnboardingSlideUi_ = new UserOnboardingSlideUi(slideId, titleLine, titlePlaceholder, body, imageUrl);
        // The built object is stored under both the reserved slot and the key from the parcel, so
        // later back-references with that key find it.
        identityMap.put(key2, userOnboardingSlideUi_);
        identityMap.put(key, userOnboardingSlideUi_);
        return userOnboardingSlideUi_;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
