/*
 * Holds an analytics event's action, category and label as Gson reads them from the named JSON
 * fields. Being Serializable, it can be stored or passed on with the entity that contains it.
 */
package se.ixtalin.data.api.entity.response.addbooking;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import se.ixtalin.data.api.entity.response.ConsistencyInterface;

/**
 * Analytics event data (action, category, label) sent along with an API item.
 */
public class AnalyticsEntity implements ConsistencyInterface, Serializable {

    @SerializedName("action")
    private final String action;

    @SerializedName("category")
    private final String category;

    @SerializedName("label")
    private final String label;

    public AnalyticsEntity(final String action, final String category, final String label) {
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

    @Override
    public boolean isValid() {
        // The label is optional: action "a", category "b" and a null label is valid, while an
        // action or category that is null or empty fails.
        return !TextUtils.isEmpty(action) && !TextUtils.isEmpty(category);
    }
}
