/*
 * Carries a link with an href, a type and an optional title, read from JSON by Gson and passed
 * between Android components as a Parcelable. isValid needs both href and type to be non-empty,
 * while the title may be absent. equals and hashCode use all three fields. The parcel constructor
 * reads the strings in the order writeToParcel writes them.
 */
package se.ixtalin.data.api.entity.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Link DTO object holding TC API metadata
 *
 */
public class Link implements Parcelable, ConsistencyInterface {

    @SerializedName("title")
    @Expose
    private String mTitle;

    @SerializedName("href")
    @Expose
    private final String mHref;

    @SerializedName("type")
    @Expose
    private final String mType;

    /**
     * The title stays null with this constructor, which is fine because isValid does not check it.
     */
    public Link(final String href, final String type) {
        this.mHref = href;
        this.mType = type;
    }

    public Link(final String href, final String type, final String title) {
        this.mHref = href;
        this.mType = type;
        this.mTitle = title;
    }

    public String getHref() {
        return mHref;
    }

    public String getType() {
        return mType;
    }

    public String getTitle() {
        return mTitle;
    }

    @Override
    public boolean isValid() {
        // TextUtils.isEmpty treats null and "" alike, so a link with either field missing or blank
        // is invalid.
        return !TextUtils.isEmpty(mHref) && !TextUtils.isEmpty(mType);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final Link link = (Link) o;

        if (mHref != null ? !mHref.equals(link.mHref) : link.mHref != null) return false;
        if (mTitle != null ? !mTitle.equals(link.mTitle) : link.mTitle != null) return false;

        return mType != null ? mType.equals(link.mType) : link.mType == null;

    }

    @Override
    public int hashCode() {
        // Combines href, type and title with the usual 31 multiplier and counts null as 0. This
        // stays consistent with equals, which treats two nulls as equal.
        int result = mHref != null ? mHref.hashCode() : 0;
        result = 31 * result + (mType != null ? mType.hashCode() : 0);
        result = 31 * result + (mTitle != null ? mTitle.hashCode() : 0);
        return result;
    }

    protected Link(final Parcel in) {
        // The order must match writeToParcel (href, type, title); a different order on either side
        // would put the values into the wrong fields.
        mHref = in.readString();
        mType = in.readString();
        mTitle = in.readString();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(mHref);
        dest.writeString(mType);
        dest.writeString(mTitle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Link> CREATOR = new Parcelable.Creator<Link>() {
        @Override
        public Link createFromParcel(final Parcel in) {
            return new Link(in);
        }

        @Override
        public Link[] newArray(final int size) {
            return new Link[size];
        }
    };
}
