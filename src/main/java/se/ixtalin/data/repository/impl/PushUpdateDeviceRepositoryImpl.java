/*
 * Sends a device update request to the url fixed at construction and returns the response entity.
 * A caller first hands the request to updateDevice, which stores it in a field and then calls the
 * inherited load(). The unit of work built in loadData reads that field only when it actually
 * makes the network call. So the request stored last before that moment is the one that gets sent.
 * Every response is accepted as valid.
 */
package se.ixtalin.data.repository.impl;

import java.io.IOException;

import retrofit2.Response;

import se.ixtalin.data.api.IxtaLinApi;
import se.ixtalin.data.api.entity.request.push.PushUpdateDeviceRequest;
import se.ixtalin.data.api.entity.response.push.PushUpdateDeviceEntity;
import se.ixtalin.data.repository.AppExecutors;
import se.ixtalin.data.repository.NetworkBasedRepository;
import se.ixtalin.data.repository.PushUpdateDeviceRepository;
import se.ixtalin.data.repository.strategy.util.StandardUnitOfWork;

public class PushUpdateDeviceRepositoryImpl extends NetworkBasedRepository<PushUpdateDeviceEntity> implements PushUpdateDeviceRepository {


    private final IxtaLinApi api;

    /**
     * This field is not final because it is replaced on every updateDevice call and read later,
     * inside getApiResponse.
     */
    private PushUpdateDeviceRequest updateDeviceModel;

    private final String url;

    public PushUpdateDeviceRepositoryImpl(String baseUrl,IxtaLinApi api,AppExecutors executors,String url){
        super(executors,baseUrl);
        this.api = api;
        this.url=url;
    }

    @Override
    protected PushUpdateDeviceEntity loadData() throws IOException {
        // A new unit of work is built for each load. Only the API is given; null is passed for
        // both of the remaining constructor arguments.
        StandardUnitOfWork<PushUpdateDeviceEntity> work = new StandardUnitOfWork<PushUpdateDeviceEntity>(api,null,null) {
            @Override
            protected Response<PushUpdateDeviceEntity> getApiResponse(IxtaLinApi api) throws IOException {
                // When the repository was created with a null url, no request is sent and a null
                // Response is returned in place of one.
                if (url != null) {
                    return api.pushUpdateDevice(url, updateDeviceModel).execute();
                } else {
                    return null;
                }
            }
        };
        return getStrategy().doWork(work);
    }

    public void setUpdateDeviceRequest(PushUpdateDeviceRequest pushUpdateDeviceRequest) {
        this.updateDeviceModel=pushUpdateDeviceRequest;
    }

    @Override
    public PushUpdateDeviceEntity updateDevice(PushUpdateDeviceRequest pushUpdateDeviceRequest) throws IOException {
        // The request must be stored before load() runs, because loadData reads the field instead
        // of taking it as a parameter.
        setUpdateDeviceRequest(pushUpdateDeviceRequest);
        return load();
    }

    @Override
    protected boolean isDataValid(PushUpdateDeviceEntity data) {
        // Returning true means any entity the strategy produces is treated as valid, with no
        // checks on its content.
        return true;
    }
}
