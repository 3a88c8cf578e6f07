/*
 * Holds the trip section of the features JSON. Its only setting is the price-spec sub-model, which
 * is created empty on first access when the key was absent and reused afterwards.
 */
package se.ixtalin.capi.models.features;

import com.google.gson.annotations.SerializedName;

public class TripFeaturesModel extends AbstractFeaturesModel {
    @SerializedName("price-spec")
    TripPriceSpecFeaturesModel priceSpecFeaturesModel;

    public TripFeaturesModel() {
        // Keep empty constructor
    }

    public TripPriceSpecFeaturesModel getPriceSpecFeaturesModel() {
        if (priceSpecFeaturesModel == null) {
            priceSpecFeaturesModel = new TripPriceSpecFeaturesModel();
        }

        return priceSpecFeaturesModel;
    }
}
