/*
 * Parcels a SearchTabUiModel together with its whole tree: the next-page link, the no-results
 * model and the list of result items. Write emits an identity id, then the scalar fields, then the
 * nested models, then a length-prefixed item list; read consumes the same sequence and builds the
 * tab through its @ParcelConstructor constructor. A single IdentityCollection is threaded through
 * every nested write and read, so an object appearing more than once in the tree is stored once
 * and comes back as one shared instance.
 */
package se.ixtalin.capp.models.ui.search;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import se.ixtalin.capp.models.ui.common.LinkUiModel;
import se.ixtalin.capp.models.ui.common.LinkUiModel$$Parcelable;

@SuppressWarnings("unchecked")
public class SearchTabUiModel$$Parcelable implements Parcelable, ParcelWrapper<se.ixtalin.capp.models.ui.search.SearchTabUiModel> {

    /**
     * The wrapped tab model, set by the public constructor or by CREATOR after a read.
     */
    private se.ixtalin.capp.models.ui.search.SearchTabUiModel searchTabUiModel$$0;
    public static final Creator<se.ixtalin.capp.models.ui.search.SearchTabUiModel$$Parcelable> CREATOR = new Creator<se.ixtalin.capp.models.ui.search.SearchTabUiModel$$Parcelable>() {

        @Override
        public se.ixtalin.capp.models.ui.search.SearchTabUiModel$$Parcelable createFromParcel(Parcel parcel$$0) {
            // Fresh identity scope per top-level read; the item reads below share it.
            return new se.ixtalin.capp.models.ui.search.SearchTabUiModel$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public se.ixtalin.capp.models.ui.search.SearchTabUiModel$$Parcelable[] newArray(int size) {
            return new se.ixtalin.capp.models.ui.search.SearchTabUiModel$$Parcelable[size];
        }
    };

    public SearchTabUiModel$$Parcelable(se.ixtalin.capp.models.ui.search.SearchTabUiModel searchTabUiModel$$2) {
        searchTabUiModel$$0 = searchTabUiModel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(searchTabUiModel$$0, parcel$$1, flags, new IdentityCollection());
    }

    /**
     * Serializes the tab under the caller's identity collection; nested writers receive the same
     * collection and flags.
     */
    public static void write(se.ixtalin.capp.models.ui.search.SearchTabUiModel searchTabUiModel$$3, Parcel parcel$$2, int flags, IdentityCollection identityMap$$3) {
        int _id = identityMap$$3.getKey(searchTabUiModel$$3);
        // Already written in this parcel, so only the back-reference id is emitted.
        if (_id != -1) {
            parcel$$2.writeInt(_id);
        } else {
            parcel$$2.writeInt(identityMap$$3.put(searchTabUiModel$$3));
            parcel$$2.writeString(searchTabUiModel$$3.getId());
            parcel$$2.writeString(searchTabUiModel$$3.getTitle());
            LinkUiModel$$Parcelable.write(searchTabUiModel$$3.getNextLink(), parcel$$2, flags, identityMap$$3);
            parcel$$2.writeInt(searchTabUiModel$$3.getCount());
            parcel$$2.writeInt(searchTabUiModel$$3.getTotalHits());
            SearchTabNoResultsUiModel$$Parcelable.write(searchTabUiModel$$3.getNoResults(), parcel$$2, flags, identityMap$$3);
            // The list is stored as a length followed by that many items, with -1 standing for a
            // null list so it can be told apart from an empty one, which is written as 0.
            if (searchTabUiModel$$3.getItems() == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(searchTabUiModel$$3.getItems().size());
                // Each item goes through the item writer with the shared identity map, so the same
                // item object twice in the list is written fully once and as an id the second
                // time.
                for (se.ixtalin.capp.models.ui.search.SearchTabResultItemUiModel searchTabResultItemUiModel$$4 : searchTabUiModel$$3.getItems()) {
                    SearchTabResultItemUiModel$$Parcelable.write(searchTabResultItemUiModel$$4, parcel$$2, flags, identityMap$$3);
                }
            }
        }
    }

    @Override
    public se.ixtalin.capp.models.ui.search.SearchTabUiModel getParcel() {
        return searchTabUiModel$$0;
    }

    /**
     * Rebuilds the tab, reading values in exactly the order write emitted them.
     */
    public static se.ixtalin.capp.models.ui.search.SearchTabUiModel read(Parcel parcel$$3, IdentityCollection identityMap$$4) {
        int _id = parcel$$3.readInt();
        if (identityMap$$4.containsKey(_id)) {
            // The id is reserved but not yet built, meaning the tab refers back to itself through
            // its constructor arguments, which this reader cannot resolve.
            if (identityMap$$4.isReserved(_id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (se.ixtalin.capp.models.ui.search.SearchTabUiModel) identityMap$$4.get(_id);
        }
        // Reserve before reading children so a cycle back to this tab trips the check above.
        int id = identityMap$$4.reserve();
        String id_$$1;
        id_$$1 = parcel$$3.readString();
        String title$$2;
        title$$2 = parcel$$3.readString();
        LinkUiModel nextLink_$$0;
        nextLink_$$0 = LinkUiModel$$Parcelable.read(parcel$$3, identityMap$$4);
        int count_$$0;
        count_$$0 = parcel$$3.readInt();
        int totalHits_$$0;
        totalHits_$$0 = parcel$$3.readInt();
        SearchTabNoResultsUiModel noResults_$$0;
        noResults_$$0 = SearchTabNoResultsUiModel$$Parcelable.read(parcel$$3, identityMap$$4);
        List<SearchTabResultItemUiModel> items_$$0;
        int items_$$0_size_$$0 = parcel$$3.readInt();
        // Any negative length, not only -1, restores a null list.
        if (items_$$0_size_$$0 < 0) {
            items_$$0 = null;
        } else {
            // The list always comes back as an ArrayList sized to the count, whatever List type
            // was written; a count of 0 gives an empty list.
            items_$$0 = new ArrayList<SearchTabResultItemUiModel>(items_$$0_size_$$0);
            for (int items_$$0_index_$$0 = 0; items_$$0_index_$$0 < items_$$0_size_$$0; items_$$0_index_$$0++) {
                se.ixtalin.capp.models.ui.search.SearchTabResultItemUiModel searchTabResultItemUiModel$$1;
                searchTabResultItemUiModel$$1 = SearchTabResultItemUiModel$$Parcelable.read(parcel$$3, identityMap$$4);
                items_$$0.add(searchTabResultItemUiModel$$1);
            }
        }
        se.ixtalin.capp.models.ui.search.SearchTabUiModel searchTabUiModel$$1;
        // Fields are final, so the tab is built only after all children have been read.
        searchTabUiModel$$1 = new se.ixtalin.capp.models.ui.search.SearchTabUiModel(id_$$1, title$$2, nextLink_$$0, count_$$0, totalHits_$$0, noResults_$$0, items_$$0);
        // Registers the tab under the reserved slot and the parcel's id so later references to
        // either resolve to this instance.
        identityMap$$4.put(id, searchTabUiModel$$1);
        identityMap$$4.put(_id, searchTabUiModel$$1);
        return searchTabUiModel$$1;
    }

    /**
     * Zero: no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
