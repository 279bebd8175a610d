/*
 * Loads an ad's certificates and exposes the outcome as a StateFlow the UI can observe. The state
 * starts as loading. Attaching starts a repository fetch on the coroutine scope, and the result
 * moves the state to success with the certificates, or to error after the failure is logged.
 */
package com.alberio.features.certifiedDetail.logic

import com.alberio.ad.certified.Certificate
import com.alberio.ad.repo.AdRepository
import com.alberio.core.base.BasePresenter
import com.alberio.coroutines.mainJob
import com.alberio.features.certifiedDetail.ui.CertifiedDetailUi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

internal class CertifiedDetailPresenter(
    private val adId: String,
    private val adRepository: AdRepository,
    private val coroutineScope: CoroutineScope
) : BasePresenter<CertifiedDetailUi>() {

    /**
     * Starting in the loading state lets observers show progress before onAttach's fetch finishes.
     */
    private val _statePresenter: MutableStateFlow<CertifiedDetailPresenterState> = MutableStateFlow(
        CertifiedDetailPresenterState.CertifiedDetailPresenterLoadingState
    )

    /**
     * Public read-only view; only this class writes state, through updateState.
     */
    val statePresenter: StateFlow<CertifiedDetailPresenterState> = _statePresenter

    private fun setErrorState(throwable: Throwable) {
        Timber.e(throwable)
        updateState(CertifiedDetailPresenterState.CertifiedDetailPresenterErrorState)
    }

    private fun setSucceededState(certificates: List<Certificate>) {
        val event = CertifiedDetailPresenterState.CertifiedDetailPresenterSuccessState(certificates)
        updateState(event)
    }

    private fun updateState(newState: CertifiedDetailPresenterState) {
        _statePresenter.value = newState
    }

    override fun onAttach() {
        // Every attach starts a new fetch, and its result replaces whatever state is current,
        // including an earlier success.
        coroutineScope.mainJob {
            adRepository.getCertifiedDetail(adId)
                .onSuccess {
                    setSucceededState(it.certificates)
                }
                .onFailure {
                    setErrorState(it)
                }
        }
    }

    fun onCloseClick() {
        view.close()
    }
}
