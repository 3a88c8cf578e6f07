/*
 * Pairs an Android Bitmap with a URL string in two immutable fields, which are set once in the
 * constructor and returned by the getters.
 */
package se.ixtalin.capi.models;

import android.graphics.Bitmap;

public class ImageResponseModel {
    private final Bitmap mBitmap;
    private final String mUrl;

    public ImageResponseModel(Bitmap bitmap, String url) {
        mBitmap = bitmap;
        mUrl = url;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public String getUrl() {
        return mUrl;
    }
}
