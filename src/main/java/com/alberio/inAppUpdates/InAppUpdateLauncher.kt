/*
 * Decides whether a feature needs the app updated and, if so, runs the Play immediate in-app
 * update flow, reporting the outcome as an RxJava Single<Boolean>. doesFeatureRequiresUpdate
 * checks a per-feature rule first. Only when that rule holds does forceUpdate fetch update info,
 * record the prompt for the home feature and start the flow. Play Core Tasks are bridged to
 * Singles by the private extension at the end of the file. Any error along the chain is logged and
 * turned into false.
 */
package com.alberio.inAppUpdates

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.alberio.core.base.ContextHolder
import com.alberio.core.kotlin.doNothing
import com.alberio.core.rx.logErrorsInTimber
import com.alberio.core.rx.toSingle
import com.alberio.experiments.featureFlags.MessagingIntegrationsForceUpdateFeatureFlag
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

class InAppUpdateLauncher(
    private val messagingIntegrationsForceUpdateFeatureFlag: MessagingIntegrationsForceUpdateFeatureFlag,
    private val requireUpdateOnHomeScreen: RequireUpdateOnHomeScreen
) {

    /**
     * Emits false when the feature rule does not hold, no immediate update is available, or
     * anything fails. Otherwise it emits the mapped result of the update flow.
     */
    fun doesFeatureRequiresUpdate(
        contextHolder: ContextHolder,
        feature: Feature
    ): Single<Boolean> {
        if (mustUpdate(feature)) {
            // The returned Single is handed to the caller, who subscribes to it.
            return forceUpdate(contextHolder, feature)
        }

        return false.toSingle()
    }

    /**
     * Creates a new AppUpdateManager on each call and uses that same manager for both the info
     * query and startUpdateFlow.
     */
    private fun forceUpdate(contextHolder: ContextHolder, feature: Feature) =
        AppUpdateManagerFactory.create(contextHolder.holdContext)
            .let { updateManager ->
                updateManager.appUpdateInfo
                    .transformToSingle()
                    .flatMap { info ->
                        if (canUpdate(info)) {
                            // This is recorded before launching, so the home prompt stays
                            // suppressed even if the flow then fails or is cancelled.
                            onUpdatePromptShown(feature)
                            launchUpdater(updateManager, info, contextHolder)
                        } else {
                            false.toSingle()
                        }
                    }.logErrorsInTimber()
                    .onErrorReturnItem(false)
            }

    /**
     * MESSAGING and HOME depend on their own checks, while INVALID_VERSION_ERROR always requires
     * an update. Because the when is exhaustive, a new Feature needs a branch here.
     */
    private fun mustUpdate(feature: Feature): Boolean {
        val mustUpdate = when (feature) {
            Feature.MESSAGING -> messagingIntegrationsForceUpdateFeatureFlag.isEnabled()
            Feature.HOME -> requireUpdateOnHomeScreen.shouldAskForUpdate()
            Feature.INVALID_VERSION_ERROR -> true
        }

        return mustUpdate
    }

    private fun onUpdatePromptShown(feature: Feature) {
        when (feature) {
            Feature.HOME -> requireUpdateOnHomeScreen.onUpdatePromptShown()
            Feature.MESSAGING, Feature.INVALID_VERSION_ERROR -> doNothing()
        }
    }

    /**
     * Both conditions must hold; otherwise forceUpdate emits false without showing anything.
     */
    private fun canUpdate(appUpdateInfo: AppUpdateInfo): Boolean {
        return appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
            appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
    }

    private fun launchUpdater(
        updateManager: AppUpdateManager,
        appUpdateInfo: AppUpdateInfo,
        contextHolder: ContextHolder
    ): Single<Boolean> {
        // The held context must be an Activity. Otherwise the cast throws inside flatMap and the
        // chain ends with false.
        return updateManager.startUpdateFlow(
            appUpdateInfo,
            contextHolder.holdContext as Activity,
            AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
        ).transformToSingle().map {
            // RESULT_OK maps to false and any other result code maps to true, so a cancelled flow
            // yields true.
            it == null || it != Activity.RESULT_OK
        }
    }

    /**
     * Each constant also needs a branch in onUpdatePromptShown, whose when is exhaustive.
     */
    enum class Feature {
        MESSAGING,
        HOME,
        INVALID_VERSION_ERROR
    }
}

/**
 * Listeners are attached each time the Single is subscribed. The task's success value or exception
 * becomes the Single's value or error.
 */
private fun <T : Any> Task<T>.transformToSingle(): Single<T> {
    return Single.create { emitter ->
        addTaskListeners(
            task = this,
            emitter = emitter
        )
    }
}

private fun <T : Any> addTaskListeners(
    task: Task<T>,
    emitter: SingleEmitter<T>
) {
    task.addOnSuccessListener {
        emitter.emitSuccess(it)
    }

    task.addOnFailureListener {
        emitter.emitError(it)
    }
}

private fun <T : Any> SingleEmitter<T>.emitSuccess(result: T) {
    onSuccess(result)
}

private fun <T : Any> SingleEmitter<T>.emitError(exception: Exception) {
    onError(exception)
}
