/*
 * Presenter for the user-data screen: it loads the stored data export status on attach, starts an
 * export or an account deletion on user actions, and triggers navigation and tracking. Every
 * result is written into one immutable PresenterState in stateFlow as a copy, so fields not being
 * changed keep their values. Subscriptions are added to the destroy-scoped disposables, so their
 * lifetime follows the presenter's lifecycle rather than each call.
 */
package com.alberio.userdata

import com.alberio.core.base.BasePresenter
import com.alberio.core.rx.addTo
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.logErrorsInTimber
import com.alberio.navigation.Navigator
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.dataExport.DataExportEvent
import com.alberio.tracking.screens.DataExportScreen
import com.alberio.userdata.logic.DeleteUserAccountUseCase
import com.alberio.userdata.logic.ExportUserDataStatus
import com.alberio.userdata.logic.ExportUserDataUseCase
import com.alberio.userdata.logic.GetExportUserDataStatusUseCase
import com.alberio.userdata.ui.UserDataUi
import com.alberio.userdata.ui.UserDataUiInteractions
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.flow.MutableStateFlow

class UserDataPresenter(
    private val deleteUserAccountUseCase: DeleteUserAccountUseCase,
    private val exportUserDataUseCase: ExportUserDataUseCase,
    private val getExportUserDataStatusUseCase: GetExportUserDataStatusUseCase,
    private val trackingAgent: TrackingDispatcher,
    private val navigator: Navigator,
) : BasePresenter<UserDataUi>(), UserDataUiInteractions {

    /**
     * Single source of screen state: observers collect the flow, while the handlers read the
     * current snapshot through state and write a modified copy through setState.
     */
    val stateFlow: MutableStateFlow<PresenterState> = MutableStateFlow(PresenterState())
    val state: PresenterState
        get() = stateFlow.value

    fun setState(value: PresenterState) {
        stateFlow.value = value
    }

    /**
     * Fetches the export status once per attach; on failure only the error is recorded, so
     * exportUserDataStatus stays null if it was never loaded.
     */
    override fun onAttach() {
        getExportUserDataStatusUseCase.execute()
            .logErrorsInTimber()
            .subscribeBy(
                onError = { setState(state.copy(error = it)) },
                onSuccess = { setState(state.copy(exportUserDataStatus = it)) }
            ).addTo(disposablesOnDestroy)
    }

    override fun onDeleteUserConfirmed() {
        // Set before the request so the UI can show progress; it goes back to false only on error,
        // because success navigates to the app start instead.
        setState(state.copy(deletingAccount = true))
        disposeOnDestroy(
            deleteUserAccountUseCase(view)
                .applySchedulers()
                .logErrorsInTimber()
                .subscribeBy(
                    onError = { setState(state.copy(deletingAccount = false, error = it)) },
                    onComplete = {
                        view.let { navigator.navigateToAppStart(it) }
                    }
                )
        )
    }

    override fun onDataExportButtonClick() {
        trackingAgent.trackEvent(DataExportEvent.DataExportButtonClickEvent)
        // Exporting is shown at once; on failure it falls back to None together with the error,
        // and on success it is replaced by the status the use case returns.
        setState(state.copy(exportUserDataStatus = ExportUserDataStatus.Exporting))
        exportUserDataUseCase.execute()
            .applySchedulers()
            .logErrorsInTimber()
            .doOnError {
                // Tracking sits in doOnError and doOnSuccess, so the outcome is reported as false
                // or true before the subscriber updates the state.
                trackingAgent.trackEvent(DataExportEvent.DataExportRequestEvent(false))
            }
            .doOnSuccess {
                trackingAgent.trackEvent(DataExportEvent.DataExportRequestEvent(true))
            }
            .subscribeBy(
                onError = { setState(state.copy(exportUserDataStatus = ExportUserDataStatus.None, error = it)) },
                onSuccess = { setState(state.copy(exportUserDataStatus = it)) }
            )
            .addTo(disposablesOnDestroy)
    }

    override fun onUserDataDownloadButtonClick(link: String) {
        navigator.navigateToUrlUsingBrowser(view, link)
    }

    override fun onTransparencyDisclaimerLinkClick() {
        navigator.navigateToTransparencySite(view)
    }

    override fun onScreenView() {
        trackingAgent.trackScreen(DataExportScreen)
    }

    data class PresenterState(
        val exportUserDataStatus: ExportUserDataStatus? = null,
        val deletingAccount: Boolean = false,
        val error: Throwable? = null
    )
}
