/*
 * Presenter for the price recommender sheet, adding nothing beyond what its base class provides.
 */
package com.alberio.formbuilder.ui

import com.alberio.core.base.BasePresenter

class PriceRecommenderBottomSheetPresenter : BasePresenter<PriceRecommenderBottomSheetActivity>()
