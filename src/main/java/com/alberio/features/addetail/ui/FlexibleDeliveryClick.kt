/*
 * Detail item event with no payload, for a click on flexible delivery.
 */
package com.alberio.features.addetail.ui

object FlexibleDeliveryClick : DetailItemEvent()
