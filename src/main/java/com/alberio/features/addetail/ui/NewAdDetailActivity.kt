/*
 * Shows the ad detail screen. It reads the ad id and filtered provinces from the launching intent
 * and resolves NewAdDetailViewModel from the Koin scope with them as parameters. It then renders
 * AdDetailScreenSetup with that view model. Resumes, screen captures, activity results and
 * predefined phrase dialog results are all turned into NewAdDetailAction values for the view
 * model. Error states reported back by the composable are mapped to dialog or snackbar displayers
 * and handed to the shared ErrorDispatcher, whose retry callbacks again send actions to the view
 * model. The screen capture detector is registered in onCreate and unregistered in onDestroy.
 */
package com.alberio.features.addetail.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.alberio.addetail.FilteredAdInDetailException
import com.alberio.bankaccount.ActivityIntentBuilder
import com.alberio.components.ui.display.DialogErrorDisplayer
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.android.extensions.nullableSerializableExtra
import com.alberio.core.android.extensions.stringExtra
import com.alberio.core.base.NavigationAwareActivity
import com.alberio.core.errors.ErrorDispatcher
import com.alberio.core.ui.display.ErrorDisplayer
import com.alberio.core.ui.display.SnackbarErrorDisplayer
import com.alberio.features.addetail.R
import com.alberio.features.addetail.ui.compose.AdDetailScreenSetup
import com.alberio.features.addetail.viewmodel.AdSharedOrigin
import com.alberio.navigation.AfterLoginResult
import com.alberio.navigation.contact.PredefinedPhraseResult
import com.alberio.navigation.contact.PredefinedPhraseResultHandler
import com.alberio.report.CompleteReportBottomSheetDialog
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.compose.KoinAndroidContext
import org.koin.core.parameter.parametersOf
import org.koin.viewmodel.resolveViewModel
import timber.log.Timber
import com.alberio.ui.leadToFavorite.ui.LeadToFavoriteResult

class NewAdDetailActivity : NavigationAwareActivity(), PredefinedPhraseResultHandler {

    /**
     * Both extras are read through stringExtra delegates when first accessed, which happens when
     * the view model is resolved; getIntent sets both keys.
     */
    private val adId: String by stringExtra(AD_ID_EXTRA)
    private val filteredProvinces: String by stringExtra(FILTERED_PROVINCES_EXTRA)

    /**
     * The detector is created on first access, which is the register call in onCreate; its
     * callback forwards every detected capture to the view model.
     */
    private val screenCaptureDetector by lazy {
        ScreenCaptureDetectorFactory.createDetector(this) {
            onScreenCaptureDetected()
        }
    }

    /**
     * Resolved from the activity's Koin scope on first use; the synchronized lazy gives concurrent
     * first callers the same instance.
     */
    private val errorDispatcher: ErrorDispatcher by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }

    /**
     * Resolved against this activity's viewModelStore, so the same instance is reused across
     * configuration changes; the adId and filteredProvinces parameters are only used when the
     * store has no instance yet.
     */
    private val viewModel: NewAdDetailViewModel by lazy {
        resolveViewModel(
            NewAdDetailViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            qualifier = null,
            scope = getKoinScope(),
            parameters = { parametersOf(adId, filteredProvinces) }
        )
    }

    /**
     * Both optional arguments default to null and are passed unchanged to the dispatcher, together
     * with this activity.
     */
    private fun dispatchError(
        throwable: Throwable,
        errorDisplayer: ErrorDisplayer? = null,
        retryCallback: (() -> Unit)? = null
    ) {
        errorDispatcher.dispatchError(throwable, this, errorDisplayer, retryCallback)
    }

    /**
     * Each error state maps to one presentation; FilteredAd carries an exception rather than a
     * throwable, and only GenericWithRetry brings its own retry function.
     */
    private fun handleError(errorState: NewAdDetailErrorState) {
        when (errorState) {
            is NewAdDetailErrorState.FetchingAdDetail -> showFetchingAdDetailError(errorState.throwable)
            is NewAdDetailErrorState.FetchingFreshAdDetail -> showFetchingFreshAdDetailError(errorState.throwable)
            is NewAdDetailErrorState.FilteredAd -> showFilteredAdError(errorState.exception)
            is NewAdDetailErrorState.Generic -> showGenericError(errorState.throwable)
            is NewAdDetailErrorState.GenericWithRetry -> showGenericErrorWithRetry(
                errorState.throwable,
                errorState.function
            )
        }
    }

    private fun onScreenCaptureDetected() {
        viewModel.onAction(NewAdDetailAction.OnScreenCaptureDetected)
    }

    private fun showBottomSheetToCompleteReport(url: String) {
        CompleteReportBottomSheetDialog.getInstance(url) { completeReportUrl ->
            viewModel.onAction(NewAdDetailAction.GoToCompleteReport(completeReportUrl))
        }.show(supportFragmentManager, "CompleteReportBottomSheetDialog")
    }

    /**
     * The dialog's cancel button closes the activity, while the retry callback asks the view model
     * to fetch the detail again.
     */
    private fun showFetchingAdDetailError(throwable: Throwable) {
        val errorDisplayer = DialogErrorDisplayer(
            message = getString(R.string.dialog_message_fetch_ad_detail_error),
            cancelButton = DialogErrorDisplayer.Button(
                text = getString(R.string.label_exit),
                callback = { finish() }
            ),
            cancelable = true
        )
        dispatchError(throwable, errorDisplayer) {
            viewModel.onAction(NewAdDetailAction.OnFetchDetailRetryClicked)
        }
    }

    /**
     * An indefinite snackbar stays on screen until it is dismissed or retried; retry sends the
     * same fetch action as the dialog case.
     */
    private fun showFetchingFreshAdDetailError(throwable: Throwable) {
        val errorDisplayer = SnackbarErrorDisplayer(
            message = getString(R.string.dialog_message_fetch_full_ad_detail_error),
            duration = BaseTransientBottomBar.LENGTH_INDEFINITE
        )
        dispatchError(throwable, errorDisplayer) {
            viewModel.onAction(NewAdDetailAction.OnFetchDetailRetryClicked)
        }
    }

    /**
     * No retry callback is passed, so the displayer's accept button, which finishes the activity,
     * is the only way forward offered here.
     */
    private fun showFilteredAdError(exception: FilteredAdInDetailException) {
        val errorDisplayer = DialogErrorDisplayer(
            message = getString(R.string.dialog_message_filtered_ad_detail_error),
            acceptButton = DialogErrorDisplayer.Button(
                text = getString(R.string.label_exit),
                callback = { finish() }
            ),
            cancelable = true
        )
        dispatchError(exception, errorDisplayer)
    }

    private fun showGenericError(throwable: Throwable) {
        dispatchError(throwable)
    }

    /**
     * The retry function comes from the error state itself, not from this activity.
     */
    private fun showGenericErrorWithRetry(throwable: Throwable, retryCallback: () -> Unit) {
        dispatchError(throwable, DialogErrorDisplayer(), retryCallback)
    }

    /**
     * This request code is checked before resultCode, so the favorites action is sent for any
     * result, cancellation included.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 47389) {
            viewModel.onAction(NewAdDetailAction.AddToFavoritesAfterCallPhone)
        }

        // Only RESULT_OK combined with one of the listed request codes is handled here; every
        // other combination goes to the superclass.
        when (resultCode) {
            RESULT_OK -> when (requestCode) {
                // A null intent, a missing extra or any AfterLoginResult other than
                // PaymentDelivery falls to the else branch, which only logs.
                40919 -> when (
                    val resultData = data?.nullableSerializableExtra(
                        "AFTER_LOGIN_RESULT_EXTRA",
                        AfterLoginResult::class.java
                    )
                ) {
                    is AfterLoginResult.PaymentDelivery -> viewModel.onAction(
                        NewAdDetailAction.OnLoggedInToBuy(
                            resultData.offerTrackingId
                        )
                    )
                    else -> Timber.wtf("Login result don't handled")
                }
                // Both share request codes send the same action and differ only in the origin
                // passed along.
                47387 -> viewModel.onAction(NewAdDetailAction.OnMenuShareClicked(AdSharedOrigin.Detail))
                47388 -> viewModel.onAction(NewAdDetailAction.OnMenuShareClicked(AdSharedOrigin.Screenshot))
                // A null intent or an absent extra counts as false, so it yields OnLead rather
                // than OnLeadToFavorite.
                57738 -> if (data?.getBooleanExtra("LEAD_TO_FAVORITE_SUCCESS_RESULT", false) == true) {
                    viewModel.onAction(NewAdDetailAction.OnLeadToFavorite)
                } else {
                    viewModel.onAction(NewAdDetailAction.OnLead)
                }
                else -> super.onActivityResult(requestCode, resultCode, data)
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registration forces creation of the lazy detector, which stays registered until
        // onDestroy.
        screenCaptureDetector.register()

        // The error handler and the report sheet are passed as function references, so the
        // composable calls back into this activity for them.
        setContent {
            MATheme {
                KoinAndroidContext {
                    AdDetailScreenSetup(viewModel, ::handleError, ::showBottomSheetToCompleteReport)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        screenCaptureDetector.unregister()
    }

    /**
     * The content of the dialog result is not inspected; every result sends the same action.
     */
    override fun onDialogResult(result: PredefinedPhraseResult) {
        viewModel.onAction(NewAdDetailAction.OnPredefinedPhraseResult)
    }

    override fun onResume() {
        super.onResume()
        // This is sent on every resume, including the first one after onCreate.
        viewModel.onAction(NewAdDetailAction.OnResume)
    }

    companion object {
        private const val AD_ID_EXTRA = "NEW_DETAIL_AD_ID_STRING_EXTRA"
        private const val FILTERED_PROVINCES_EXTRA = "NEW_DETAIL_FILTERED_PROVINCES_ARRAY_EXTRA"

        /**
         * The extra keys are private, so this builder is the way to set both values the delegates
         * read.
         */
        fun getIntent(context: Context, adId: String, filteredProvinces: String): Intent =
            ActivityIntentBuilder.buildIntent(context, NewAdDetailActivity::class.java, AD_ID_EXTRA, adId).apply {
                putExtra(FILTERED_PROVINCES_EXTRA, filteredProvinces)
            }
    }
}

/*
 * Converts each snack-bar result into the lead-to-favorite result of the same name, one to one.
 */
/**
 * The when has no else branch, so adding a NewSnackBarResult constant breaks compilation until it
 * gets a mapping here.
 */
fun NewSnackBarResult.toLeadToFavoriteResult(): LeadToFavoriteResult =
  when (this) {
    NewSnackBarResult.SAVE -> LeadToFavoriteResult.SAVE
    NewSnackBarResult.SEND -> LeadToFavoriteResult.SEND
    NewSnackBarResult.SAVE_AND_SEND -> LeadToFavoriteResult.SAVE_AND_SEND
    NewSnackBarResult.SAVE_PRICE_DROP -> LeadToFavoriteResult.SAVE_PRICE_DROP
    NewSnackBarResult.SAVE_SEND_ME_SIMILAR_ADS -> LeadToFavoriteResult.SAVE_SEND_ME_SIMILAR_ADS
    NewSnackBarResult.ALREADY_SAVED_PRICE_DROP -> LeadToFavoriteResult.ALREADY_SAVED_PRICE_DROP
  }
