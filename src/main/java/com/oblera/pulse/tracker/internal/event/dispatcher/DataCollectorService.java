package com.oblera.pulse.tracker.internal.event.dispatcher;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The collector, below the data collector URL (which ends with a slash).
 */
public interface DataCollectorService {

    @POST("api/v1/track")
    Call<ResponseBody> dispatch(@Body Batch batch);
}
