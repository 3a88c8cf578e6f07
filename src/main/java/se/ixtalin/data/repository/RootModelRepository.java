/*
 * Loads a RootModel by fetching a url through the API and parsing the JSON body. The unit of work
 * supplies only the request and the parsing. The strategy returned by the inherited getStrategy
 * decides whether network, cache or local storage is used. Validity is decided entirely by the
 * model's own isValid check.
 */
package se.ixtalin.data.repository;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Response;

import se.ixtalin.capi.models.RootModel;
import se.ixtalin.data.api.IxtaLinApi;
import se.ixtalin.data.dao.RootModelDao;
import se.ixtalin.data.repository.strategy.util.JsonReaderUnitOfWork;

public class RootModelRepository extends BaseRepository<RootModel> {

    private final String mUrl;

    private final IxtaLinApi mApi;

    private final RootModelDao mDao;

    public RootModelRepository(String basePath, String url, IxtaLinApi api, RootModelDao rootModelDao, AppExecutors executors) {
        super(executors, basePath);
        this.mUrl = url;
        this.mApi = api;
        this.mDao = rootModelDao;
    }

    @Override
    protected RootModel loadData() throws IOException {
        // The anonymous unit of work captures mUrl from the enclosing repository, so each
        // repository instance always requests the url it was created with.
        JsonReaderUnitOfWork<RootModel> work = new JsonReaderUnitOfWork<RootModel>(mApi, mDao) {
            @Override
            protected Response<ResponseBody> getApiResponse(IxtaLinApi api) throws IOException {
                // Retrofit's execute() runs the call synchronously on the calling thread, and any
                // failure surfaces as an IOException.
                return api.getRoot(mUrl).execute();
            }

            @Override
            protected RootModel parseResponse(JsonReader jr) throws IOException {
                // A fresh model is created for each response and filled in place by parse, which
                // reads from the JsonReader.
                RootModel rm = new RootModel();
                rm.parse(jr);
                return rm;
            }
        };
        return getStrategy().doWork(work);
    }

    @Override
    protected boolean isDataValid(RootModel data) {
        return data.isValid();
    }
}
