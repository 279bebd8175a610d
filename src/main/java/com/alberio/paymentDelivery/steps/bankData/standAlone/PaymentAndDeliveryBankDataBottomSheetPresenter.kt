/*
 * Declares an empty presenter; the standalone activity injects it to satisfy BasePresenter.
 */
package com.alberio.paymentDelivery.steps.bankData.standAlone

import com.alberio.core.base.BasePresenter

class PaymentAndDeliveryBankDataBottomSheetPresenter : BasePresenter()
