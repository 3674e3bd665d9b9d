/*
 * Builds one Retrofit client on first use and runs blocking calls whose parsed bodies go straight
 * into App.dataService() through its save overloads. A failed status or an empty body becomes an
 * IOException, so nothing is saved on failure.
 */
package com.ixmerex.fan.service;

import com.ixmerex.fan.app.App;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The fan app's data server: fetches the school's data and a game's detail into the data service.
 * Its host is a placeholder; the JVM system property named after the host
 * (-Ddata.platform.example=http://127.0.0.1:8282) replaces "https://" + host.
 */
public class EndpointService {

    private static final String HOST = "data.platform.example";

    interface DataApi {
        @GET("schools/{appId}")
        Call<DataService.SchoolData> fetchSchoolData(@Path("appId") String appId);

        @GET("games/{id}")
        Call<DataService.GameDetail> fetchGameDetail(@Path("id") String id);
    }

    private DataApi api;

    /**
     * Built lazily and then reused; the base URL ends in /v1/, so relative paths such as
     * schools/{appId} resolve under it.
     */
    private DataApi api() {
        if (api == null) {
            api = new Retrofit.Builder()
                    .baseUrl(System.getProperty(HOST, "https://" + HOST) + "/v1/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(DataApi.class);
        }
        return api;
    }

    /** Fetches the current school's data into the data service (blocking: call it off the main thread). */
    public void fetchSchoolData() throws IOException {
        // The app id is read at call time, so switching school changes what the next fetch loads.
        App.dataService().save(body(api().fetchSchoolData(App.getCurrentAppId()).execute()));
    }

    /** Fetches a game's detail into the data service (blocking). */
    public void fetchGameDetail(String gameId) throws IOException {
        App.dataService().save(body(api().fetchGameDetail(gameId).execute()));
    }

    private static <T> T body(Response<T> response) throws IOException {
        // A 404, or a success with an empty body such as a 204, both throw, with a message like
        // HTTP 404.
        if (!response.isSuccessful() || response.body() == null) {
            throw new IOException("HTTP " + response.code());
        }
        return response.body();
    }
}
