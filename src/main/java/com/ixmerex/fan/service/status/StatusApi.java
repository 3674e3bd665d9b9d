/*
 * GET status/{appId} relative to the Retrofit base URL, returning the raw JSON object.
 */
package com.ixmerex.fan.service.status;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface StatusApi {

    @GET("status/{appId}")
    Call<JsonObject> getStatus(@Path("appId") String appId);
}
