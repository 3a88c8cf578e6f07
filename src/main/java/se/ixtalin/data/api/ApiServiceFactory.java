package se.ixtalin.data.api;

import android.content.Context;

import com.google.gson.Gson;

import java.io.File;

import okhttp3.Cache;
import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import travel.nltg.common.api.ApiConfig;
import travel.nltg.common.api.interceptor.HeaderInterceptor;

/**
 * Utility class for creating Retrofit API clients using API config settings.
 *
 */
public class ApiServiceFactory {

    /**
     * 16 * 1024 * 1024 = 16,777,216 bytes, the upper limit of the on-disk HTTP response cache.
     */
    public static final int CACHE_SIZE_BYTES = 16 * 1024 * 1024; //16MB

    private final Retrofit retrofit;

    public ApiServiceFactory(final ApiConfig apiConfig, final CookieJar cookieJar, final File cacheDir, final Gson gson,
                             final Context context) {
        final OkHttpClient client = provideHttpClientBuilder(cookieJar, cacheDir, context).build();
        // Retrofit checks the base URL when it builds, so an invalid ApiConfig URL fails here in
        // the constructor, not on a later call.
        retrofit = provideRetrofit(client, gson, apiConfig.getBaseUrl());
    }

    private static OkHttpClient.Builder provideHttpClientBuilder(
            final CookieJar cookieJar, final File cacheDir, final Context context) {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // With a null cacheDir the client has no disk cache and no responses are cached.
        if (cacheDir != null) {
            final Cache cache = new Cache(cacheDir, CACHE_SIZE_BYTES);
            builder.cache(cache);
        }
        // Added as an application interceptor, so it runs once for every call made by any service
        // from this factory.
        builder.addInterceptor(new HeaderInterceptor(context));
        // With a null cookieJar OkHttp keeps its default, which stores no cookies.
        if (cookieJar != null) {
            builder.cookieJar(cookieJar);
        }
        return builder;
    }

    private static Retrofit provideRetrofit(final OkHttpClient client, final Gson gson, final String baseUrl) {
        return new Retrofit.Builder()
                .client(client)
                .addConverterFactory((gson != null) ? GsonConverterFactory.create(gson) : GsonConverterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }

    /**
     * Creates an implementation of the API endpoints defined by the {@code service} interface.
     *
     * @param <S> API client which will implements endpoinds described by {@code Interface}
     * @param service Interface which describes API endpoints
     * @return implementation of the defined API client
     */
    public <S> S createService(final Class<S> service) {
        // All services created here share one OkHttpClient, cache, cookie jar and header
        // interceptor.
        return retrofit.create(service);
    }
}
