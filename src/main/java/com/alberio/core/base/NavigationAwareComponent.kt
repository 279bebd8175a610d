/*
 * Lets Android screens launch activities, dialogs, intents and activity-result contracts, gated on
 * one shared flag. Each navigation is wrapped as a function of Context and passed to
 * runNavigation, which runs it at once when pendingNavigationStatus.canNavigate is true and queues
 * it otherwise. Setting the flag back to true drains the queue in order through
 * resumePendingNavigations. runPendingNavigation always supplies the Activity from provideActivity
 * and logs failures instead of throwing them. Result contracts either wait on the flag as an Rx
 * stream or launch at once with a callback.
 */
package com.alberio.core.base

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.TaskStackBuilder
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.alberio.core.android.extensions.startSeveralActivities
import com.alberio.core.base.navigation.IgnoredNavigationException
import com.alberio.core.base.navigation.NavigationAwareWrapper
import com.alberio.core.rx.valve

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.processors.PublishProcessor

import java.util.LinkedList
import java.util.Queue

import kotlin.reflect.KClass

import timber.log.Timber

@Suppress("TooManyFunctions")
interface NavigationAwareComponent {

    /**
     * The flag, queue and processor held here are the only state the default methods share; the
     * status keeps a reference back to this component so its setter can drain the queue.
     */
    val pendingNavigationStatus: PendingNavigationStatus

    /**
     * Navigate to [target] activity
     *
     * @param target The Class defining the activity to launch
     */
    fun navigateTo(target: Class<*>) {
        // The key built from the class name reaches the logs only when the launch throws a
        // NullPointerException; it is dropped if the navigation is queued.
        runNavigation(getNavigationKey(target)) { context ->
            context.startActivity(Intent(context, target))
        }
    }

    /**
     * Navigate to [target] activity as a new stack
     *
     * @param target The Class defining the activity to launch
     */
    fun navigateToNewStack(target: KClass<*>) {
        runNavigation(getNavigationKey(target)) { context ->
            context.startSeveralActivities(listOf(target))
        }
    }

    /**
     * Navigate to [target] dialog
     *
     * @param target The dialog to launch
     */
    fun navigateTo(target: DialogFragment) {
        // Every dialog shown this way uses this same fixed string as both its log key and its
        // fragment tag.
        val tag = "javaClass"
        runNavigation(tag) {
            target.show(provideFragmentManager(), tag)
        }
    }

    /**
     * Navigate to [target] intent
     *
     * @param target The Intent to launch
     */
    fun navigateTo(target: Intent) {
        // The cast holds because runPendingNavigation always passes the result of provideActivity.
        runNavigation("NavigateToIntent") {
            (it as Activity).startActivity(target)
        }
    }

    /**
     * Navigate to the intents created by [intentFactory] as a new stack
     *
     * @param intentFactory Factory that creates the Intents of the new stack from a given context
     */
    fun navigateToNewStack(intentFactory: ((Context) -> List<Intent>)) {
        runNavigation("navigateToNewStack") { context ->
            TaskStackBuilder.create(context)
                .apply {
                    // Intents are added in the factory's order, so the last one ends up on top of
                    // the new task stack.
                    intentFactory(context).forEach {
                        addNextIntent(it)
                    }
                }
                .startActivities()
        }
    }

    /**
     * Navigate to a dialog creating it from a [dialogFactory]
     *
     * @param dialogFactory The function creating the dialog from a given context
     */
    fun navigateToDialog(dialogFactory: (Context) -> Dialog) {
        // The factory is called only when the navigation actually runs, so a queued dialog is
        // built with the activity that is current at resume time.
        runNavigation("navigateToDialog") {
            dialogFactory(it).show()
        }
    }

    /**
     * Navigate to [intentFactory] intent
     *
     * @param intentFactory Factory that will create the Intent to launch a given context
     */
    fun navigateToWithCustomIntent(intentFactory: (Context) -> Intent) {
        runNavigation("navigateToWithCustomIntent") { context ->
            context.startActivity(intentFactory(context))
        }
    }

    /**
     * Navigate to [intentFactory] intent and return an Activity Result from it
     *
     * @param requestCode Id to identify a navigation result
     * @param intentFactory The Intent defining the activity to launch
     */
    fun navigateForResultWithCustomIntent(requestCode: Int, intentFactory: (Context) -> Intent)

    /**
     * Navigate to [contract] and return its Activity Result
     *
     * @param contract The contract defining the type of the input, the type of the output, and
     * the activity to launch
     * @param input The input to send to the contract
     */
    fun <I, O : Any> navigateWithActivityResultContract(contract: ActivityResultContract<I, O>, input: I): Single<O> {
        // Waits until navigation is allowed before launching the contract
        return Completable.complete()
            .valve(
                pendingNavigationStatus.canNavigateFlowable,
                pendingNavigationStatus.canNavigate
            )
            .andThen(launchResultNavigation(contract, input))
    }

    /**
     * Navigate to [contract] and return its Activity Result on a callback
     *
     * @param contract The contract defining the type of the input, the type of the output, and
     * the activity to launch
     * @param input The input to send to the contract
     * @param callback The callback to manage the output
     */
    fun <I, O> navigateWithActivityResultContract(
        contract: ActivityResultContract<I, O>,
        input: I,
        callback: (O) -> Unit
    ) {
        // Unlike the Single variant, this bypasses runNavigation and launches at once even while
        // canNavigate is false; the contract is registered again on every call.
        runPendingNavigation("navigateWithActivityResultContract") {
            provideActivityResultCaller()
                .registerForActivityResult(contract, callback)
                .launch(input)
        }
    }

    /**
     * requireActivity throws IllegalStateException for a Fragment that is not attached, and any
     * other implementer gets NavigationNotSupportedError.
     */
    fun provideActivity(): Activity =
        when (this) {
            is Activity -> this
            is Fragment -> this.requireActivity()
            is NavigationAwareWrapper -> this.activity
            else -> throw NavigationNotSupportedError
        }

    /**
     * Always reports RESULT_OK; the intent carries the payload back.
     */
    fun setResult(intent: Intent) {
        provideActivity().setResult(Activity.RESULT_OK, intent)
    }

    /**
     * canNavigate is checked again before each poll, so a navigation that clears the flag stops
     * the drain. With three queued and the second clearing the flag, the third stays queued.
     * Resumed items log under a generic key because the queue keeps only the function.
     */
    fun resumePendingNavigations() {
        while (pendingNavigationStatus.navigationQueue.isNotEmpty() && pendingNavigationStatus.canNavigate) {
            pendingNavigationStatus.navigationQueue.poll()?.let { runPendingNavigation("pendingNavigation", it) }
        }
    }

    /**
     * canonicalName is null for anonymous and local classes, and so is qualifiedName below, which
     * gives the key "Navigating to null".
     */
    private fun getNavigationKey(target: Class<*>) =
        "Navigating to ${target.canonicalName}"

    private fun getNavigationKey(target: KClass<*>) =
        "Navigating to ${target.qualifiedName}"

    private fun <I, O : Any> launchResultNavigation(
        contract: ActivityResultContract<I, O>,
        input: I
    ): Single<O> {
        // Registration and launch happen on subscription, moved to the main thread. The result
        // arrives only through onSuccess, and the O : Any bound keeps it non-null, as Single
        // requires.
        return Single.create<O> { emitter ->
            provideActivityResultCaller()
                .registerForActivityResult(contract) { emitter.onSuccess(it) }
                .launch(input)
        }.subscribeOn(AndroidSchedulers.mainThread())
    }

    fun runNavigation(navigationKey: String, pendingNavigation: ((Context) -> Unit)) {
        if (pendingNavigationStatus.canNavigate) {
            runPendingNavigation(navigationKey, pendingNavigation)
        } else {
            pendingNavigationStatus.navigationQueue.add(pendingNavigation)
        }
    }

    fun runPendingNavigation(
        navigationKey: String,
        pendingNavigation: ((Context) -> Unit)
    ) {
        // This call sits outside the try, so its NavigationNotSupportedError or
        // IllegalStateException reaches the caller instead of being logged.
        val activity = provideActivity()
        try {
            pendingNavigation(activity)
        } catch (nullPointerException: NullPointerException) {
            Timber.e(IgnoredNavigationException(navigationKey))
        } catch (throwable: Throwable) {
            Timber.wtf(throwable)
        }
    }

    /**
     * Because this is a data class, equals and hashCode depend only on the component reference.
     */
    data class PendingNavigationStatus(private val navigationAwareComponent: NavigationAwareComponent) {
        val canNavigateFlowable: PublishProcessor<Boolean> = PublishProcessor.create()
        var canNavigate: Boolean = true
            @SuppressLint("CheckResult")
            set(value) {
                field = value
                // The queue is drained before the value is offered, so queued navigations run
                // ahead of streams waiting on canNavigateFlowable. Setting true while already true
                // still drains and emits again.
                if (field) navigationAwareComponent.resumePendingNavigations()
                canNavigateFlowable.offer(value)
            }
        val navigationQueue: Queue<(Context) -> Unit> = LinkedList()
    }
}
