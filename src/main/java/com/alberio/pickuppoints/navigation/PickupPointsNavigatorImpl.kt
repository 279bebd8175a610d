/*
 * Declares an implementation of PickupPointsNavigator that adds no members of its own.
 */
package com.alberio.pickuppoints.navigation

import com.alberio.navigation.paymentAndDelivery.PickupPointsNavigator

class PickupPointsNavigatorImpl : PickupPointsNavigator
