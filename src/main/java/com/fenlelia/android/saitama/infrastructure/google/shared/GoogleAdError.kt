package com.fenlelia.android.saitama.infrastructure.google.shared

import com.fenlelia.android.saitama.domain.error.SaitamaError
import com.google.android.gms.ads.LoadAdError

/**
 * Error returned when the Load Request was not successful.
 */
class GoogleAdError(adError: LoadAdError) :
    SaitamaError("Ad Error: [${adError.code}] ${adError.message}") {

    companion object {
        /**
         * Load error code compared against when an ad request returns no ad to show.
         */
        const val AD_NOT_AVAILABLE_ERROR = 3
    }
}
