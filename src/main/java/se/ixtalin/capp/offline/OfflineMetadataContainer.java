/*
 * Wraps a HashMap from string keys to metadata values so that a persister can store it as one
 * Persistable object. The Gson annotation names the field in the JSON. The map is created when the
 * object is constructed, and isValid only reports whether the map is non-null, which rejects
 * instances whose map was left unset.
 */
package se.ixtalin.capp.offline;

import com.google.gson.annotations.SerializedName;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import se.ixtalin.capp.interfaces.Persistable;

public class OfflineMetadataContainer<T> implements Persistable
{
    private static final long serialVersionUID = -2388496050989425820L;
    /**
     * Gson writes the map under "offlineMetadata" and on read also accepts the key
     * "mOfflineMetaDataHashMap".
     */
    @SerializedName(alternate="mOfflineMetaDataHashMap", value="offlineMetadata")
    private final HashMap<String, T> mOfflineMetaDataHashMap = new HashMap<>();

    /**
     * keySet, values and entrySet return live views backed by the map, so later puts and removes
     * show through them.
     */
    public Set<String> keySet() {return mOfflineMetaDataHashMap.keySet();}

    public T get(final String key) { return mOfflineMetaDataHashMap.get(key);}

    public boolean containsKey(final String key) { return mOfflineMetaDataHashMap.containsKey(key); }

    public T put(final String key, final T value)
    {
        return mOfflineMetaDataHashMap.put(key, value);
    }

    public boolean containsValue(final T value) { return mOfflineMetaDataHashMap.containsValue(value); }

    public Collection<T> values() { return mOfflineMetaDataHashMap.values(); }

    public void putAll(final Map<? extends String, ? extends T> map) { mOfflineMetaDataHashMap.putAll(map); }

    public int size() { return mOfflineMetaDataHashMap.size(); }

    public void clear() { mOfflineMetaDataHashMap.clear(); }

    public T remove(final Object o) { return mOfflineMetaDataHashMap.remove(o); }

    public Set<Map.Entry<String, T>> entrySet() { return mOfflineMetaDataHashMap.entrySet(); }

    public boolean isEmpty() { return mOfflineMetaDataHashMap.isEmpty(); }

    @Override
    public boolean isValid()
    {
        return mOfflineMetaDataHashMap != null;
    }
}
