/*
 * Marker UI contract for the my offers screen, adding nothing to BaseUi.
 */
package com.alberio.paymentDelivery.myoffers

import com.alberio.core.base.BaseUi

interface MyOffersUi : BaseUi
