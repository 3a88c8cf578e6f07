/*
 * Holds the feature model received from the API, stored through Gson under "features" while still
 * reading the older "mFeaturesModel" key. The getters lazily supply an empty model so callers
 * never receive null, while isValid reports whether a model is present.
 */
package se.ixtalin.capp.features;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import se.ixtalin.capi.models.features.FeaturesModel;
import se.ixtalin.capp.interfaces.Persistable;
import se.ixtalin.capp.models.business.mapper.rateapp.RateAppFeaturesMapper;
import se.ixtalin.capp.models.business.rateapp.RateAppFeatures;

public class FeaturesManager implements Serializable, Persistable, LegacyFeatures {

    @SerializedName(value = "features", alternate = "mFeaturesModel")
    private FeaturesModel mFeaturesModel;

    private static final long serialVersionUID = -7795632670218044289L;

    @Override
    public FeaturesModel getFeaturesModel() {
        // Creating the default here also makes isValid return true from then on.
        if (mFeaturesModel == null) {
            mFeaturesModel = new FeaturesModel();
        }
        return mFeaturesModel;
    }

    @Override
    public RateAppFeatures getRateAppFeatures() {
        // A new mapping is built on each call, so it always reflects the current model.
        return new RateAppFeaturesMapper().map(getFeaturesModel());
    }

    public void updateFeaturesModel(FeaturesModel featuresModel) {
        mFeaturesModel = featuresModel;
    }

    @Override
    public boolean isValid() {
        return mFeaturesModel != null;
    }
}
