/*
 * Implements CommonFeaturesNavigator by delegating each inherited interface to the instance the
 * Koin scope provides for it. Each delegate is resolved once, at construction.
 */
package com.alberio.navigation.common

import com.alberio.navigation.certified.CertifiedDetailNavigator

import org.koin.core.scope.Scope

class CommonFeaturesNavigatorImpl(private val di: Scope) : CategoryPickerNavigator by di.get(),
    LocationPickerNavigator by di.get(),
    UICommonNavigator by di.get(),
    CertifiedDetailNavigator by di.get(),
    CommonFeaturesNavigator
