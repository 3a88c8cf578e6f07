package se.ixtalin.capi.models.push;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The deep-link part of a push message: the app link the notification opens.
 */
public class PushDeepLinkMessageModel implements Serializable {

    private static final long serialVersionUID = 3307427018915528410L;

    @SerializedName("link") private String mLink;

    public Uri getUri() {
        return TextUtils.isEmpty(mLink) ? null : Uri.parse(mLink);
    }
}
