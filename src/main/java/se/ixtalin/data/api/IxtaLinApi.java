package se.ixtalin.data.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import se.ixtalin.capi.models.features.FeaturesModel;
import se.ixtalin.data.api.entity.request.push.PushUpdateDeviceRequest;
import se.ixtalin.data.api.entity.response.UserOnboardingSlidesEntity;
import se.ixtalin.data.api.entity.response.push.PushRootEntity;
import se.ixtalin.data.api.entity.response.push.PushUpdateDeviceEntity;
import se.ixtalin.data.api.entity.response.search.AlgoliaSearchResultEntity;
import se.ixtalin.data.api.entity.response.search.AlgoliaSearchRootEntity;

/**
 * Thomas Cook Retrofit specification
 * - provide list endpoints to API
 */
public interface IxtaLinApi {

    /**
     * Returns versioned root endpoint.
     *
     * @param commonApiVersionedRoot Root endpoint URL.
     * @return List of all endpoints defined for this API version.
     */
    @GET
    Call<ResponseBody> getRoot(@Url final String commonApiVersionedRoot);

    /**
     * Returns localization-specific content.
     *
     * @param localizationRoot Localization endpoint URL.
     * @return Raw localization-specific content.
     */
    @GET
    Call<ResponseBody> getLocalization(@Url final String localizationRoot);

    /**
     * Returns background settings.
     *
     * @param commonApiVersionedRoot Background settings endpoint URL.
     */
    @GET
    Call<ResponseBody> getBackgroundSettingsModel(@Url final String commonApiVersionedRoot);

    /**
     * Returns map settings.
     *
     * @param commonApiVersionedRoot Map settings endpoint URL.
     */
    @GET
    Call<ResponseBody> getMapSettingsModel(@Url final String commonApiVersionedRoot);

    /**
     * Service call that returns list of user onboarding slides
     *
     * @param onboardingApiRoot Backend API Endpoint
     */
    @GET
    Call<UserOnboardingSlidesEntity> getUserOnboardingSlides(@Url final String onboardingApiRoot);

    /**
     * Returns Features DTO
     *
     * @param featureApiRoot Features endpoint URL
     */
    @GET
    Call<FeaturesModel> getFeatures(@Url final String featureApiRoot);

    /**
     * Initiate download of a given URL.
     *
     * @param url Input URL.
     * @return {@link Call} which can be used to respond on a callbacks.
     */
    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url final String url);

    /**
     * Register FCM token.
     *
     * @param commonApiVersionedRoot Properly formatted API endpoint
     * @param request Device update request body
     */
    @Headers({"Content-Type: application/json"})
    @POST
    Call<PushUpdateDeviceEntity> pushUpdateDevice(@Url final String commonApiVersionedRoot,
                                                  @Body final PushUpdateDeviceRequest request);

    @GET
    Call<PushRootEntity> getPushRoot(@Url final String pushRoot);

    /**
     * Fetches the search root, which supplies the URLs used by the search calls below.
     */
    @GET
    Call<AlgoliaSearchRootEntity> getAlgoliaSearchRoot(@Url final String commonApiVersionedRoot);

    /**
     * The first page of a search, with every result tab under "_embedded".
     */
    @GET
    Call<AlgoliaSearchResultEntity> getAlgoliaSearchResults(@Url final String commonApiVersionedRoot);

    /**
     * A later page deserializes into a single ResultTabEntity, not the whole result. Its
     * getNextLink() gives the URL of the following page, or null when there is none.
     */
    @GET
    Call<AlgoliaSearchResultEntity.ResultTabEntity> getAlgoliaPagedSearchResults(@Url final String commonApiVersionedRoot);
}
