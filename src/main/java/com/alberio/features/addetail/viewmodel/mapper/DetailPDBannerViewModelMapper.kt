/*
 * Declares DetailPDBannerViewModelMapper as a class with no members or body.
 */
package com.alberio.features.addetail.viewmodel.mapper

class DetailPDBannerViewModelMapper
