/*
 * Result value holding the highlight info response together with an ad.
 */
package com.alberio.feature.highlight.usecase

import com.alberio.ad.Ad
import com.alberio.renew.data.HighlightInfoResponse

data class GetHighlightAdUseCaseResponse(val highlightInfoResponse: HighlightInfoResponse, val ad: Ad)
