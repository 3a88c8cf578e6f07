/*
 * Wraps one shared untyped cache in four typed views, one per cached model, so each repository
 * reads and writes its own type while all entries live in a single store. Each view passes puts,
 * removals and clears straight to the shared cache. Reads check the stored object's class and
 * return null on a mismatch. Because the store is shared, keys must differ between types, and
 * clearing the manager or any view empties entries of every type.
 */
package se.ixtalin.data.cache;

import se.ixtalin.capi.models.LocalizationsModel;
import se.ixtalin.capi.models.features.FeaturesModel;
import se.ixtalin.data.api.entity.response.UserOnboardingSlidesEntity;
import se.ixtalin.data.api.entity.response.search.AlgoliaSearchRootEntity;

public class CacheManager {

    /**
     * The single backing store that all four views below write into.
     */
    private final Cache<Object> cache;

    private final CacheAdapter<LocalizationsModel> localizationsCache;

    private final CacheAdapter<FeaturesModel> featureToggleCache;

    private final CacheAdapter<AlgoliaSearchRootEntity> algoliaSearchRootCache;

    private final CacheAdapter<UserOnboardingSlidesEntity> userOnboardingSlidesCache;

    public CacheManager(Cache<Object> cache) {
        this.cache = cache;
        this.localizationsCache = new CacheAdapter<>(cache, LocalizationsModel.class);
        this.featureToggleCache = new CacheAdapter<>(cache, FeaturesModel.class);
        this.algoliaSearchRootCache = new CacheAdapter<>(cache, AlgoliaSearchRootEntity.class);
        this.userOnboardingSlidesCache = new CacheAdapter<>(cache, UserOnboardingSlidesEntity.class);
    }

    /**
     * Empties the shared store, so all four typed views lose their entries at once.
     */
    public void clear() {
        cache.clear();
    }

    public Cache<LocalizationsModel> getLocalizationsCache() {
        return localizationsCache;
    }

    public Cache<FeaturesModel> getFeaturesModelCache() {
        return featureToggleCache;
    }

    public Cache<AlgoliaSearchRootEntity> getAlgoliaSearchRootCache() {
        return algoliaSearchRootCache;
    }

    public Cache<UserOnboardingSlidesEntity> getUserOnboardingSlidesCache() {
        return userOnboardingSlidesCache;
    }

    /**
     * A typed view over the shared store; it holds no entries of its own.
     */
    private static class CacheAdapter<Entity> implements Cache<Entity> {

        private final Cache<Object> cache;

        private final Class<Entity> type;

        CacheAdapter(Cache<Object> cache, Class<Entity> type) {
            this.cache = cache;
            this.type = type;
        }

        @Override
        public Entity get(String key) {
            Object o = cache.get(key);
            // A key holding an object of another type reads as a miss instead of throwing
            // ClassCastException. For example, a FeaturesModel stored under "localization" yields
            // null from the localizations view.
            if (o != null && type.isInstance(o)) {
                //noinspection unchecked
                return (Entity) o;
            }
            return null;
        }

        @Override
        public void remove(String key) {
            cache.remove(key);
        }

        @Override
        public void clear() {
            // Clears the whole shared store, not only the entries of this view's type.
            cache.clear();
        }

        @Override
        public void put(String key, Entity value) {
            cache.put(key, value);
        }

        @Override
        public void put(String key, Entity value, int expirationTimeSec) {
            cache.put(key, value, expirationTimeSec);
        }
    }
}
