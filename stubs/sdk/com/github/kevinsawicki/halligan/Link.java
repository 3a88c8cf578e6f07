/*
 * Stand-in for the halligan HAL client library (com.github.kevinsawicki:halligan), which no registry
 * here serves. Written from the app's callers: only the members the app uses.
 */
package com.github.kevinsawicki.halligan;

import java.io.Serializable;

/**
 * One HAL link object, as found under "_links" (Gson reads the fields by name).
 */
public class Link implements Serializable {

    private static final long serialVersionUID = 1L;

    public String href;

    public String name;

    public String profile;

    public String hreflang;

    public boolean templated;

    public String title;

    public String type;

    public Link(String href, String name, String profile, String hreflang, boolean templated,
                String title, String type) {
        this.href = href;
        this.name = name;
        this.profile = profile;
        this.hreflang = hreflang;
        this.templated = templated;
        this.title = title;
        this.type = type;
    }

    /**
     * The href with a URI template's variable expressions ("{?page}", "{id}") left out, as no
     * variable is given; a plain href as it is.
     */
    public String expandHref() {
        if (href == null || !templated) {
            return href;
        }
        return href.replaceAll("\\{[^}]*}", "");
    }
}
