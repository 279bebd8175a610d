// Stand-in for the Optimizely Android modules (com.optimizely.ab.android.*), which no registry serves.
// Runs a worker through WorkManager, once or every interval, under a tag.
package com.optimizely.ab.android.shared;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

public final class WorkerScheduler {
    private WorkerScheduler() {}

    public static void startService(Context context, String tag, Class<? extends ListenableWorker> workerClass, Data data, Long intervalMinutes) {
        if (intervalMinutes != null && intervalMinutes > 0) {
            scheduleService(context, tag, workerClass, data, intervalMinutes);
        } else {
            WorkManager.getInstance(context).enqueue(
                    new OneTimeWorkRequest.Builder(workerClass).setInputData(data).addTag(tag).build());
        }
    }

    public static void scheduleService(Context context, String tag, Class<? extends ListenableWorker> workerClass, Data data, long intervalMinutes) {
        WorkManager.getInstance(context).enqueue(
                new PeriodicWorkRequest.Builder(workerClass, Math.max(intervalMinutes, 15), TimeUnit.MINUTES)
                        .setInputData(data).addTag(tag).build());
    }

    public static void unscheduleService(Context context, String tag) {
        WorkManager.getInstance(context).cancelAllWorkByTag(tag);
    }
}
