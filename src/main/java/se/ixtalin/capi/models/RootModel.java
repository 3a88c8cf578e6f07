/*
 * Wraps the root hypermedia resource and exposes five links by looking up fixed relation keys
 * through the inherited getLink. Each getter does a fresh lookup with no caching. The key strings
 * must match the relation names in the server's root document, or the lookup finds nothing for
 * that link.
 */
package se.ixtalin.capi.models;

import com.github.kevinsawicki.halligan.Link;

import se.ixtalin.capi.halligan.TcResource;

public class RootModel extends TcResource {
    private static final long serialVersionUID = -8251001149894094048L;

    private static final String KEY_LOCALIZATION_LINK = "tc:localization";
    private static final String KEY_FEATURES_LINK = "tc:features";
    private static final String KEY_PUSH_LINK = "tc:push";
    private static final String KEY_ALGOLIA_SEARCH_LINK = "tc:search-algolia";
    private static final String KEY_USER_ONBOARDING_LINK = "tc:appOnBoarding";

    public RootModel() {
    }

    public Link getLocalizationLink() {
        return getLink(KEY_LOCALIZATION_LINK);
    }

    public Link getFeaturesLink() {
        return getLink(KEY_FEATURES_LINK);
    }

    public Link getPushLink() {
        return getLink(KEY_PUSH_LINK);
    }

    public Link getAlgoliaSearchRoot() {
        return getLink(KEY_ALGOLIA_SEARCH_LINK);
    }

    public Link getUserOnboardingLink() {
        return getLink(KEY_USER_ONBOARDING_LINK);
    }

    /**
     * Always reports valid, so the root is accepted whichever of its links are present.
     */
    @Override
    public boolean isValid() {
        return true;
    }
}
