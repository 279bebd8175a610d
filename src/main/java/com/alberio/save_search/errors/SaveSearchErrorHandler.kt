/*
 * Turns save-search failures into snackbars on the given activity and adds navigation buttons for
 * two cases. handleError accepts any Throwable but acts only on SaveSearchException. Each subtype
 * maps to a string resource and goes to displaySnackbar, which builds a fresh
 * SnackbarErrorDisplayer on every call. Duplicates are shown through SnackbarMessageDisplayer
 * instead. The limit and minimum-fields cases attach a button whose lambda navigates through the
 * injected Navigator, and the limit button also sends a tracking event first. Besides the two
 * injected collaborators, the handler holds no state, so one instance can serve any number of
 * errors.
 */
package com.alberio.save_search.errors

import android.app.Activity
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.base.asNavigationAwareComponent
import com.alberio.core.errors.ErrorHandler
import com.alberio.core.kotlin.exhaustive
import com.alberio.core.ui.display.ErrorDisplayer
import com.alberio.core.ui.display.SnackbarErrorDisplayer
import com.alberio.core.ui.display.SnackbarMessageDisplayer
import com.alberio.navigation.Navigator
import com.alberio.navigation.search.AfterSearchNavigationParams
import com.alberio.savedsearch.errors.SaveSearchException
import com.alberio.savedsearch.errors.SaveSearchException.DuplicatedSearchException
import com.alberio.savedsearch.errors.SaveSearchException.FiltersRequiredException.Car
import com.alberio.savedsearch.errors.SaveSearchException.FiltersRequiredException.DeeperCategoryLevelOrKeyword
import com.alberio.savedsearch.errors.SaveSearchException.FiltersRequiredException.DeeperLocation
import com.alberio.savedsearch.errors.SaveSearchException.FiltersRequiredException.Job
import com.alberio.savedsearch.errors.SaveSearchException.FiltersRequiredException.Location
import com.alberio.savedsearch.errors.SaveSearchException.FiltersRequiredException.MinimumFields
import com.alberio.savedsearch.errors.SaveSearchException.FiltersRequiredException.Price
import com.alberio.savedsearch.errors.SaveSearchException.FiltersRequiredException.RealEstate
import com.alberio.savedsearch.errors.SaveSearchException.FiltersRequiredException.TransactionType
import com.alberio.savedsearch.errors.SaveSearchException.FiltersRequiredException.Unknown
import com.alberio.savedsearch.errors.SaveSearchException.FiltersRequiredException.Year
import com.alberio.savedsearch.errors.SaveSearchException.GenericException
import com.alberio.savedsearch.errors.SaveSearchException.SaveSearchLimitException
import com.alberio.savedsearch.errors.SaveSearchException.UserNotLoggedException
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.savedSearch.SaveSearchLimitDialogEvent
import com.alberio.ui.savesearch.R

class SaveSearchErrorHandler(
    private val navigator: Navigator,
    private val trackingDispatcher: TrackingDispatcher
) : ErrorHandler {

    /**
     * These properties are getters with no backing field, so each read simply returns the R
     * constant. The annotation lets lint check that callers treat them as string resources.
     */
    @get:StringRes
    private val saveSearchLimitExceptionTitle: Int get() = R.string.new_save_search_error_limit_title

    @get:StringRes
    private val saveSearchLimitExceptionPositiveButtonText: Int
        get() = R.string.new_save_search_error_limit_manage_my_search

    @get:StringRes
    private val userNotLoggedExceptionTitle: Int get() = R.string.new_save_search_error_not_logged

    @get:StringRes
    private val duplicatedSearchExceptionTitle: Int get() = R.string.new_save_search_error_duplicated_title

    @get:StringRes
    private val transactionFiltersRequiredExceptionText: Int
        get() = R.string.new_save_search_error_missing_filters_transaction

    @get:StringRes
    private val locationFiltersRequiredExceptionText: Int
        get() = R.string.new_save_search_error_missing_filters_location

    @get:StringRes
    private val priceFiltersRequiredExceptionText: Int
        get() = R.string.new_save_search_error_missing_filters_price

    @get:StringRes
    private val deeperLocationFiltersRequiredExceptionText: Int
        get() = R.string.new_save_search_error_missing_filters_deeper_location

    @get:StringRes
    private val deeperCategoryFiltersRequiredExceptionText: Int
        get() = R.string.new_save_search_error_missing_filters_category_level

    @get:StringRes
    private val minimumFiltersRequiredExceptionText: Int
        get() = R.string.new_save_search_error_missing_filters_minimum_filters

    @get:StringRes
    private val unknownFiltersRequiredExceptionText: Int
        get() = R.string.new_save_search_error_missing_filters_unknown

    /**
     * Dispatches only on the throwable's type. Anything that is not a SaveSearchException returns
     * NotHandled and shows nothing.
     */
    override fun handleError(
        throwable: Throwable,
        activity: Activity,
        errorDisplayer: ErrorDisplayer?,
        retryCallback: (() -> Unit)?,
        onErrorShown: (() -> Unit)?
    ): ErrorHandler.Result =
        when (throwable) {
            is SaveSearchException -> handleSaveSearchException(throwable, activity)
            else -> ErrorHandler.Result.NotHandled
        }

    /**
     * Shows exactly one message per exception subtype, then reports it as handled.
     */
    private fun handleSaveSearchException(
        saveSearchException: SaveSearchException,
        activity: Activity
    ): ErrorHandler.Result {
        // Reading exhaustive on the result turns this when into an expression. With no else
        // branch, a SaveSearchException subtype without its own case then stops compilation rather
        // than passing silently.
        when (saveSearchException) {
            is SaveSearchLimitException -> {
                // The limit title is a format string, and the exception's limit is its argument. A
                // limit of 10 therefore puts 10 into the displayed text.
                val message = activity.getString(saveSearchLimitExceptionTitle, saveSearchException.limit)
                displaySnackbar(
                    activity,
                    message,
                    actionText = saveSearchLimitExceptionPositiveButtonText,
                    action = { openManageAlerts(activity) }
                )
            }
            is UserNotLoggedException -> {
                val message = activity.getString(userNotLoggedExceptionTitle)
                displaySnackbar(activity, message)
            }
            is TransactionType -> displaySnackbar(
                activity,
                activity.getString(transactionFiltersRequiredExceptionText)
            )
            is Location -> displaySnackbar(
                activity,
                activity.getString(locationFiltersRequiredExceptionText)
            )
            is Price -> displaySnackbar(
                activity,
                activity.getString(priceFiltersRequiredExceptionText)
            )
            is DeeperLocation -> displaySnackbar(
                activity,
                activity.getString(deeperLocationFiltersRequiredExceptionText)
            )
            is DeeperCategoryLevelOrKeyword -> displaySnackbar(
                activity,
                activity.getString(deeperCategoryFiltersRequiredExceptionText)
            )
            is MinimumFields -> {
                // Only this case and the limit case offer an action button; the button here opens
                // search filters so the user can add the missing fields.
                val message = activity.getString(minimumFiltersRequiredExceptionText)
                displaySnackbar(
                    activity,
                    message,
                    actionText = R.string.new_save_search_error_go_to_filters,
                    action = { openSearchFilters(activity) }
                )
            }
            is Car -> displaySnackbar(
                activity,
                activity.getString(R.string.save_search_error_missing_filters_car)
            )
            is Job -> displaySnackbar(
                activity,
                activity.getString(R.string.save_search_error_missing_filters_job)
            )
            is RealEstate -> displaySnackbar(
                activity,
                activity.getString(R.string.save_search_error_missing_filters_re)
            )
            is Year -> displaySnackbar(
                activity,
                activity.getString(R.string.save_search_error_missing_filters_year_incorrect)
            )
            is Unknown -> displaySnackbar(
                activity,
                activity.getString(unknownFiltersRequiredExceptionText)
            )
            is DuplicatedSearchException -> showDuplicatedSearchErrorMessage(
                activity,
                duplicatedSearchExceptionTitle
            )
            is GenericException -> displaySnackbar(
                activity,
                activity.getString(R.string.save_search_error_generic)
            )
        }.exhaustive
        // Reached after every branch, so any SaveSearchException always counts as handled once its
        // message has been requested.
        return ErrorHandler.Result.Handled
    }

    /**
     * The hard cast requires the activity to implement NavigationAwareComponent. Otherwise a
     * ClassCastException is thrown when the button is tapped. SEARCH_RESULTS is passed as the
     * after-search parameter.
     */
    private fun openSearchFilters(activity: Activity) {
        navigator.navigateToSearchFilters(
            activity as NavigationAwareComponent,
            AfterSearchNavigationParams.SEARCH_RESULTS
        )
    }

    /**
     * Runs only from the limit snackbar's button. The click is tracked before navigating, so the
     * event is sent even if navigation fails afterward.
     */
    private fun openManageAlerts(activity: Activity) {
        trackingDispatcher.trackEvent(SaveSearchLimitDialogEvent.ManageAlertsClicked)
        navigator.navigateToSavedSearches(activity.asNavigationAwareComponent())
    }

    /**
     * This path takes a resource ID rather than an already resolved string. The message display
     * and the info icon are left to SnackbarMessageDisplayer.
     */
    private fun showDuplicatedSearchErrorMessage(activity: Activity, @StringRes message: Int) {
        SnackbarMessageDisplayer().showMessageWithIcon(activity, message, R.drawable.ic_info)
    }

    /**
     * By default it shows the info icon with no button and no action. The two callers that pass
     * actionText also pass a matching action.
     */
    private fun displaySnackbar(
        activity: Activity,
        message: String,
        @DrawableRes icon: Int? = R.drawable.ic_info,
        @StringRes actionText: Int? = null,
        action: (() -> Unit)? = null
    ) {
        // A new displayer is created on every call because the icon and the action text are
        // constructor arguments. The action travels as action, so the displayer's button
        // runs it.
        val errorDisplayer = SnackbarErrorDisplayer(iconRes = icon, actionTextRes = actionText)
        errorDisplayer.displayError(activity, message = message, action = action)
    }
}
