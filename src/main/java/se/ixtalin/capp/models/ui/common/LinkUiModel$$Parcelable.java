/*
 * Wraps a LinkUiModel so it can cross Android parcels through the Parceler runtime. write and read
 * share an IdentityCollection for one pass. An instance already seen is written only as its key
 * and read back as the same object. A new instance is written as its key followed by href, a 1 or
 * 0 htmlType flag and title, and is read in that order.
 */
package se.ixtalin.capp.models.ui.common;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LinkUiModel$$Parcelable implements Parcelable, ParcelWrapper<LinkUiModel> {
    private LinkUiModel linkUiModel$$0;
    public static final Creator<LinkUiModel$$Parcelable> CREATOR = new Creator<LinkUiModel$$Parcelable>() {
        public LinkUiModel$$Parcelable createFromParcel(Parcel parcel) {
            return new LinkUiModel$$Parcelable(LinkUiModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public LinkUiModel$$Parcelable[] newArray(int size) {
            return new LinkUiModel$$Parcelable[size];
        }
    };

    public LinkUiModel$$Parcelable(LinkUiModel linkUiModel) {
        this.linkUiModel$$0 = linkUiModel;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.linkUiModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(LinkUiModel linkUiModel, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A known instance yields a key other than -1, so only the key is written and the fields
        // are skipped.
        int key = identityMap.getKey(linkUiModel);
        if(key != -1) {
            parcel.writeInt(key);
        } else {
            // put registers the instance and returns its new key, which goes before the fields so
            // read can register the rebuilt object under it.
            parcel.writeInt(identityMap.put(linkUiModel));
            parcel.writeString(linkUiModel.getHref());
            if(linkUiModel.isHtmlType()) {
                parcel.writeInt(1);
            } else {
                parcel.writeInt(0);
            }

            parcel.writeString(linkUiModel.getTitle());
        }
    }

    public LinkUiModel getParcel() {
        return this.linkUiModel$$0;
    }

    public static LinkUiModel read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        if(identityMap.containsKey(key)) {
            // A reserved key belongs to an object still being built, so a reference back to it
            // cannot be resolved and reading stops.
            if(identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (LinkUiModel)identityMap.get(key);
            }
        } else {
            // Reserving a slot before reading fields marks this instance as in progress; that mark
            // is what the loop check above detects.
            int reserve = identityMap.reserve();
            String href = parcel.readString();
            boolean htmlType = parcel.readInt() == 1;
            String title = parcel.readString();
            LinkUiModel linkUiModel = new LinkUiModel(href, htmlType, title);
            identityMap.put(reserve, linkUiModel);
            identityMap.put(key, linkUiModel);
            return linkUiModel;
        }
    }
}
