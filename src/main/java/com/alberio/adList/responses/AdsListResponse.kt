/*
 * The ad list response under the name the list code imports; the class stands in
 * domain/common/ads/listings/entity.
 */
package com.alberio.adList.responses

typealias AdsListResponse = com.alberio.domain.common.ads.listings.entity.AdsListResponse
