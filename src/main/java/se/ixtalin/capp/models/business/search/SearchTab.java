package se.ixtalin.capp.models.business.search;

/**
 * A tab of the search screen: its id (the result type it shows) and title.
 */
public class SearchTab {

    private final String id;
    private final String title;

    public SearchTab(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
