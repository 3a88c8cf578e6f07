package se.ixtalin.capi.models.features;

import java.io.Serializable;

/**
 * Base of the feature sections: toggles come as strings, "true" (any case) meaning on.
 */
public abstract class AbstractFeaturesModel implements Serializable {

    private static final long serialVersionUID = 2815672109283377470L;

    private static final String TRUE = "true";

    protected boolean isEnabled(String feature) {
        return feature != null && feature.equalsIgnoreCase(TRUE);
    }

    protected boolean hasValue(String value) {
        return value != null && !value.isEmpty();
    }
}
