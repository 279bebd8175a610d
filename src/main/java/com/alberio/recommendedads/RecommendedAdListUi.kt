/*
 * Marker view contract for this screen; it adds nothing to AdListCommonUi.
 */
package com.alberio.recommendedads

import com.alberio.adListCommon.AdListCommonUi

interface RecommendedAdListUi : AdListCommonUi
