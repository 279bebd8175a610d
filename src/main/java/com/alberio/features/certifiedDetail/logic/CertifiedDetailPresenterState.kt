/*
 * Models the screen's three states: loading and error carry no data, and success carries the
 * loaded certificate list.
 */
package com.alberio.features.certifiedDetail.logic

import com.alberio.ad.certified.Certificate

internal sealed class CertifiedDetailPresenterState {

    internal object CertifiedDetailPresenterLoadingState : CertifiedDetailPresenterState()

    internal object CertifiedDetailPresenterErrorState : CertifiedDetailPresenterState()

    /**
     * As a data class it compares by certificates, so the StateFlow skips a success whose list
     * equals the current one.
     */
    internal data class CertifiedDetailPresenterSuccessState(
        val certificates: List<Certificate>
    ) : CertifiedDetailPresenterState()
}
