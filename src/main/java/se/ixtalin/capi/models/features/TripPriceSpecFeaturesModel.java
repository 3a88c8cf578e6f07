/*
 * Exposes two price-specification flags, use-native and show-pdf. Gson reads each one as a string,
 * and the inherited isEnabled turns it into a boolean.
 */
package se.ixtalin.capi.models.features;

import com.google.gson.annotations.SerializedName;

public class TripPriceSpecFeaturesModel extends AbstractFeaturesModel {
    @SerializedName("use-native") private String useNative;
    @SerializedName("show-pdf") private String showPdf;

    public TripPriceSpecFeaturesModel() {
        // Keep empty constructor
    }

    public boolean useNative() {
        return isEnabled(useNative);
    }

    public boolean showPdf() {
        return isEnabled(showPdf);
    }
}
