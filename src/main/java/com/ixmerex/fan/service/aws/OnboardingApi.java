/*
 * One Retrofit interface serves two servers: data() and accounts() build clients for different
 * hosts and base paths, and since every path is relative, each method resolves against whichever
 * base URL its instance was built with. Each factory call builds a new client, and callbacks of
 * enqueued calls are delivered on the main thread. In searchSchools a null state or query is left
 * out of the URL by Retrofit.
 */
package com.ixmerex.fan.service.aws;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The onboarding's calls: the fan app's data server (states, school search, the two kinds of code)
 * and the sign-in service. Their hosts are placeholders; the JVM system property named after a host
 * (e.g. -Ddata.platform.example=http://127.0.0.1:8282) replaces "https://" + host.
 */
public interface OnboardingApi {

    String DATA_HOST = "data.platform.example";
    String ACCOUNTS_HOST = "accounts.platform.example";

    /** [{"name", "abbr"}] */
    @GET("states")
    Call<JsonArray> getStates();

    /** [{"id", "name", "city", "state", "active"}] */
    @GET("schools")
    Call<JsonArray> searchSchools(@Query("state") String stateAbbr, @Query("q") String query);

    /** The school's data: {"school": {"id", "name"}, ...} */
    @GET("schools/{appId}")
    Call<JsonObject> getSchool(@Path("appId") String appId);

    /**
     * SnapCodeValidationCallback reads a 404 from this call as not a Snap code.
     */
    @GET("codes/snap/{code}")
    Call<JsonObject> validateSnapCode(@Path("code") String code);

    @GET("codes/raise/{code}")
    Call<JsonObject> validateRaiseCode(@Path("code") String code);

    /** {"email", "password"} → the account's user data. */
    @POST("api/login")
    Call<JsonObject> login(@Body JsonObject credentials);

    static OnboardingApi create(Context context, String host, String path) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(host, "https://" + host) + path)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(ContextCompat.getMainExecutor(context))
                .build()
                .create(OnboardingApi.class);
    }

    static OnboardingApi data(Context context) {
        return create(context, DATA_HOST, "/v1/");
    }

    /**
     * With the path /, login resolves to api/login directly under the host root.
     */
    static OnboardingApi accounts(Context context) {
        return create(context, ACCOUNTS_HOST, "/");
    }
}
