/*
 * Runs the app's task groups (ActiveTasksModule): at the app's start the create tasks, and the app
 * update tasks when the version code differs from the one of the last start; the resume tasks each
 * time an activity resumes; the home create tasks when home is created. Each task runs
 * off the main thread and its errors are only logged.
 */
package com.alberio.worker

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.preference.PreferenceManager
import com.alberio.components.utils.ActivityLifecycleCallbacksAdapter
import com.alberio.core.android.extensions.getVersionCode
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.subscribeByLoggingErrors
import com.alberio.worker.task.ActiveOnAppUpdateTasks
import com.alberio.worker.task.ActiveOnCreateTasks
import com.alberio.worker.task.ActiveOnHomeCreateTasks
import com.alberio.worker.task.ActiveOnResumeTasks
import io.reactivex.rxjava3.core.Completable

class WorkersRunnerImpl(
    private val context: Context,
    private val onCreateTasks: ActiveOnCreateTasks,
    private val onAppUpdateTasks: ActiveOnAppUpdateTasks,
    private val onResumeTasks: ActiveOnResumeTasks,
    private val onHomeCreateTasks: ActiveOnHomeCreateTasks,
) : WorkersRunner {

    override fun init() {
        onCreateTasks.tasks.forEach { run(it.run()) }
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val versionCode = context.getVersionCode()
        // A first start has no stored version, and is no update.
        if (preferences.getLong(LAST_VERSION_CODE_KEY, versionCode) != versionCode) {
            onAppUpdateTasks.tasks.forEach { run(it.run()) }
        }
        preferences.edit().putLong(LAST_VERSION_CODE_KEY, versionCode).apply()
        // on each activity's resume: a user who logs in gets the favourites sync when the screen below comes back
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacksAdapter() {
            override fun onActivityResumed(activity: Activity) = onResumeTasks.tasks.forEach { run(it.run()) }
        })
    }

    override fun onHomeCreate() = onHomeCreateTasks.tasks.forEach { run(it.run()) }

    private fun run(task: Completable) {
        task.applySchedulers().subscribeByLoggingErrors()
    }

    private companion object {
        const val LAST_VERSION_CODE_KEY = "WORKERS_RUNNER_LAST_VERSION_CODE"
    }
}
