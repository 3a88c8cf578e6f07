/*
 * Keeps track of which components have been dismissed by forwarding each query and update straight
 * to the DAO, with no caching or extra logic.
 */
package se.ixtalin.data.repository.impl;

import java.util.List;

import se.ixtalin.data.dao.DismissedOnboardingSlidesDao;
import se.ixtalin.data.repository.DismissedOnboardingSlidesRepository;

public class DismissedOnboardingSlidesRepositoryImpl implements DismissedOnboardingSlidesRepository{

    private final DismissedOnboardingSlidesDao dao;

    public DismissedOnboardingSlidesRepositoryImpl(DismissedOnboardingSlidesDao dao) {
        this.dao = dao;
    }

    @Override
    public boolean isDismissed(String componentId) {
        return dao.isDismissed(componentId);
    }

    @Override
    public void setDismissed(List<String> componentIds) {
        // The whole list is passed to the DAO in a single insert call.
        dao.insert(componentIds);
    }
}
