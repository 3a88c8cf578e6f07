/*
 * Holds one localized entry built from a generic map: key, value and type are taken out as
 * strings, and whatever remains is kept as extra properties. Equality and hashing use only key,
 * type and value, so entries differing only in extra properties compare equal.
 */
package se.ixtalin.capi.halligan;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * A localized value with its key, type and further properties.
 */
public class Localization implements Serializable {

    private static final long serialVersionUID = 1578972284774966933L;

    public static final String KEY_KEY = "key";
    public static final String KEY_VALUE = "value";
    public static final String KEY_TYPE = "type";

    @SerializedName("properties")
    private final Map<String, Object> properties = new HashMap<>();

    /**
     * The localization key.
     */
    @SerializedName(KEY_KEY)
    public final String key;

    @SerializedName(KEY_VALUE)
    public final String value;

    @SerializedName(KEY_TYPE)
    public final String type;

    /**
     * Removes the entry while reading it, so extracted fields do not stay in properties;
     * non-string values become their toString form, e.g. a Gson-parsed number 2 becomes "2.0".
     */
    private String getValue(final String key, final Map<String, Object> map) {
        final Object obj = map.remove(key);
        return obj != null ? obj.toString() : null;
    }

    public Localization(final Map<String, Object> properties) {
        if (properties != null) {
            // Extraction removes from this copy, so the caller's map is left untouched.
            this.properties.putAll(properties);
            this.key = getValue(KEY_KEY, this.properties);
            this.value = getValue(KEY_VALUE, this.properties);
            this.type = getValue(KEY_TYPE, this.properties);
        } else {
            // A null map gives an entry with all three fields null and no properties.
            this.key = null;
            this.value = null;
            this.type = null;
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final Localization that = (Localization) o;

        if (key != null ? !key.equals(that.key) : that.key != null) return false;
        if (type != null ? !type.equals(that.type) : that.type != null) return false;
        return value != null ? value.equals(that.value) : that.value == null;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{key, type, value});
    }
}
