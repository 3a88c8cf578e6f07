/*
 * Pairs an API error with the load type it came from so the pair can be passed between Android
 * components in a Parcel. The error is written as a Serializable and the type as its enum ordinal;
 * the Parcel constructor reads both back in the same order, and CREATOR rebuilds instances through
 * that constructor.
 */
package se.ixtalin.capp.errors;

import android.os.Parcel;
import android.os.Parcelable;

import se.ixtalin.capi.models.TcApiError;
import se.ixtalin.capp.sync.LoadType;

public class TcApiErrorTyped implements Parcelable {

    private static final long serialVersionUID = 6591016989397873291L;

    private TcApiError mError;          // The actual API Error
    private LoadType mType;             // The associated error type

    public TcApiErrorTyped(LoadType type, TcApiError error) {
        mType = type;
        mError = error;
    }

    public TcApiError getError() {
        return mError;
    }

    public void setError(TcApiError mError) {
        this.mError = mError;
    }

    public LoadType getType() {
        return mType;
    }

    public void setType(LoadType mType) {
        this.mType = mType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.mError);
        // A null type is written as -1. The order here, error first and then the ordinal, must
        // match the reads in the Parcel constructor.
        dest.writeInt(this.mType == null ? -1 : this.mType.ordinal());
    }

    protected TcApiErrorTyped(Parcel in) {
        this.mError = (TcApiError) in.readSerializable();
        int tmpMType = in.readInt();
        // -1 restores null; any other value indexes LoadType.values(), so 2 gives the third
        // constant, which ties parcels to the enum's declaration order.
        this.mType = tmpMType == -1 ? null : LoadType.values()[tmpMType];
    }

    public static final Parcelable.Creator<TcApiErrorTyped> CREATOR = new Parcelable.Creator<TcApiErrorTyped>() {
        @Override
        public TcApiErrorTyped createFromParcel(Parcel source) {
            return new TcApiErrorTyped(source);
        }

        @Override
        public TcApiErrorTyped[] newArray(int size) {
            return new TcApiErrorTyped[size];
        }
    };
}
