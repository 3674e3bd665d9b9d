/*
 * Single GET of the Android version document, returned as raw JSON.
 */
package com.ixmerex.fan.service.fetchversion;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;

public interface FetchVersionApi {

    @GET("version/android")
    Call<JsonObject> fetchVersion();
}
