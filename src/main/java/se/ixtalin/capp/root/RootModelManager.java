package se.ixtalin.capp.root;

import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import se.ixtalin.capi.models.RootModel;
import se.ixtalin.capp.interfaces.Persistable;

/**
 * Class for managing root model state.
 */
public class RootModelManager implements Serializable, Persistable {

    private static final long serialVersionUID = -7795632670218044289L;

    /**
     * Deserialization also accepts the key mRootModel, but serialization always writes root.
     */
    @SerializedName(value = "root", alternate = {"mRootModel"})
    private RootModel mRootModel;

    /**
     * Transient, so listeners are never written out. Java deserialization leaves this null, which
     * readObject repairs.
     */
    private transient List<RootModelChangeListener> mChangeListeners = new ArrayList<>();

    /**
     * Root model getter.
     * @return the current root model
     */
    public RootModel getRootModel() {
        return mRootModel;
    }

    public void addChangeListener(RootModelChangeListener changeListener) {
        // Duplicates are ignored, so a listener is notified only once per change.
        if (!mChangeListeners.contains(changeListener)) {
            mChangeListeners.add(changeListener);
        }
    }

    public void removeChangeListener(RootModelChangeListener changeListener) {
        mChangeListeners.remove(changeListener);
    }

    private void notifyChange() {
        for (RootModelChangeListener rootModelChangeListener : mChangeListeners) {
            rootModelChangeListener.rootModelChanged();
        }
    }

    // Called when deserializing this object.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Field initializers do not run during Java deserialization, so without this the next add
        // or notify would throw.
        mChangeListeners = new ArrayList<>();
    }

    /**
     * Verifies if the root model is initialized.
     * @return true if root model is initialized, otherwise false
     */
    public boolean isInitialized() {
        return mRootModel != null;
    }

    /**
     * Initializes or updates the root model data and notifies the listeners.
     * @param rootModel data to be set
     */
    public void updateRootModel(RootModel rootModel) {
        updateRootModel(rootModel, true);
    }

    /**
     * Updates the root model data with an option to notify the listeners.
     * @param rootModel data to be set
     * @param notifyListeners flag indicating if the change listeners should be notified or not
     */
    public void updateRootModel(RootModel rootModel, boolean notifyListeners) {
        // Null is accepted. Afterwards isInitialized and isValid both return false.
        mRootModel = rootModel;

        if (notifyListeners) {
            notifyChange();
        }
    }

    @Override
    public boolean isValid() {
        // Unlike isInitialized, this also requires the model itself to report valid.
        return mRootModel != null && mRootModel.isValid();
    }

    /**
     * Listener interface for root model changes.
     */
    public interface RootModelChangeListener {
        /**
         * Method is called when root model is changed.
         */
        void rootModelChanged();
    }
}
