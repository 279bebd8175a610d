/*
 * One shared instance, since this detail item carries no data.
 */
package com.alberio.features.addetail.viewmodel

object NewDetailMAEShippingState : DetailItemViewModel()
