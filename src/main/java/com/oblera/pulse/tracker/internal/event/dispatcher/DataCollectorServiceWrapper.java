/*
 * Sends a Batch through the Retrofit DataCollectorService synchronously and reduces the outcome to
 * one int. That int is the HTTP status code when a response arrives, or NO_INTERNET (-1) when
 * executing the call throws any exception.
 */
package com.oblera.pulse.tracker.internal.event.dispatcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class DataCollectorServiceWrapper {

    public static final int SUCCESS = 200;
    public static final int BAD_REQUEST = 400;
    public static final int NO_INTERNET = -1;

    @NonNull
    private final DataCollectorService service;

    public DataCollectorServiceWrapper(@NonNull DataCollectorService service) {
        this.service = service;
    }

    @NonNull
    private Call<ResponseBody> prepareCall(@NonNull Batch batch) {
        return service.dispatch(batch);
    }

    @Nullable
    private Response<ResponseBody> obtainResponse(@NonNull Call<ResponseBody> call) {
        try {
            return call.execute();
        } catch (Exception e) {
            return null;
        }
    }

    public int dispatchEvents(@NonNull Batch batch) {
        Call<ResponseBody> call = prepareCall(batch);
        Response<ResponseBody> response = obtainResponse(call);
        // Error responses still return their own code, e.g. 500. Only a thrown exception maps to
        // -1.
        return response == null ? NO_INTERNET : response.code();
    }
}
