// Stand-in for the Optimizely Android modules (com.optimizely.ab.android.*), which no registry serves.
// Posts one event's JSON body to its URL.
package com.optimizely.ab.android.event_handler;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.optimizely.ab.event.LogEvent;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class EventWorker extends Worker {
    public static final String KEY_URL = "url";
    public static final String KEY_BODY = "body";

    public EventWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    public static Data getData(LogEvent event) {
        return new Data.Builder().putString(KEY_URL, event.getEndpointUrl()).putString(KEY_BODY, event.getBody()).build();
    }

    @NonNull
    @Override
    public Result doWork() {
        String url = getInputData().getString(KEY_URL);
        String body = getInputData().getString(KEY_BODY);
        if (url == null || body == null) return Result.failure();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            return connection.getResponseCode() / 100 == 2 ? Result.success() : Result.failure();
        } catch (IOException | RuntimeException e) {
            return Result.failure();
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
