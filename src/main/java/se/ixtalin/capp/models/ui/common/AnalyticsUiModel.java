/*
 * Immutable analytics triple, built directly or through the Builder and carried through Parceler.
 * AnalyticsUiModel$$Parcelable writes the three getter values and rebuilds the object through this
 * constructor in the order action, category and label.
 */
package se.ixtalin.capp.models.ui.common;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * Analytics event data (action, category, label) carried by a screen item.
 */
@Parcel(Parcel.Serialization.BEAN)
public class AnalyticsUiModel {

    private final String action;
    private final String category;
    private final String label;

    /**
     * Parceler rebuilds instances through this constructor, so the parameter order must stay in
     * step with the wrapper's read order.
     */
    @ParcelConstructor
    public AnalyticsUiModel(String action, String category, String label) {
        this.action = action;
        this.category = category;
        this.label = label;
    }

    public String getAction() {
        return action;
    }

    public String getCategory() {
        return category;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Fields left unset stay null in the built model.
     */
    public static class Builder {
        private String action;
        private String category;
        private String label;

        public Builder action(String action) {
            this.action = action;
            return this;
        }

        public Builder category(String category) {
            this.category = category;
            return this;
        }

        public Builder label(String label) {
            this.label = label;
            return this;
        }

        public AnalyticsUiModel build() {
            return new AnalyticsUiModel(action, category, label);
        }
    }
}
