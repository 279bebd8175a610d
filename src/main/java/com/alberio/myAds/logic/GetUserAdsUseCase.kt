/*
 * Holds an AdListRepository dependency, and the class declares no body or members.
 */
package com.alberio.myAds.logic

import com.alberio.adList.AdListRepository

class GetUserAdsUseCase(private val adListRepository: AdListRepository)
