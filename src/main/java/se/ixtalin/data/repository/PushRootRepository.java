/*
 * Loads the push root entity by following the push link in the stored root model. It uses the push
 * DAO and no cache. A missing root model or push link makes getApiResponse return null instead of
 * calling the API. The result goes through the repository's strategy and is returned only if it
 * passes its isValid check.
 */
package se.ixtalin.data.repository;

import java.io.IOException;

import retrofit2.Response;

import se.ixtalin.capi.models.RootModel;
import se.ixtalin.data.api.IxtaLinApi;
import se.ixtalin.data.api.entity.response.push.PushRootEntity;
import se.ixtalin.data.dao.DaoFactory;
import se.ixtalin.data.dao.PushRootDao;
import se.ixtalin.data.dao.RootModelDao;
import se.ixtalin.data.repository.strategy.Strategy;
import se.ixtalin.data.repository.strategy.util.StandardUnitOfWork;

public class PushRootRepository extends BaseRepository<PushRootEntity> {

    private final IxtaLinApi api;
    private final RootModelDao rootModelDao;
    private final PushRootDao dao;

    public PushRootRepository(String basePath, IxtaLinApi api, DaoFactory daoFactory, AppExecutors appExecutors) {
        super(appExecutors, basePath);
        this.api = api;
        this.rootModelDao = daoFactory.getRootModelDao();
        this.dao = daoFactory.getPushRootDao();
    }

    @Override
    protected PushRootEntity loadData() throws IOException {
        // The two-argument constructor gives the strategy the API and a DAO, but no cache.
        StandardUnitOfWork<PushRootEntity> uow = new StandardUnitOfWork<PushRootEntity>(api, dao) {
            @Override
            protected Response<PushRootEntity> getApiResponse(IxtaLinApi api) throws IOException {
                RootModel rootModel = rootModelDao.load();
                // Both the root model and its push link are checked here before the link's href is
                // used.
                if (rootModel == null || rootModel.getPushLink() == null) {
                    return null;
                }
                // The relative href is appended to basePath.
                return api.getPushRoot(basePath + rootModel.getPushLink().href).execute();
            }
        };
        Strategy strategy = getStrategy();
        return strategy.doWork(uow);
    }

    @Override
    protected boolean isDataValid(PushRootEntity data) {
        // Only reached for non-null data.
        return data.isValid();
    }
}
