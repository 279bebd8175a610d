/*
 * Groups the category picker, location picker, common UI and certified detail navigators into one
 * interface.
 */
package com.alberio.navigation.common

import com.alberio.navigation.certified.CertifiedDetailNavigator

interface CommonFeaturesNavigator :
    CategoryPickerNavigator,
    LocationPickerNavigator,
    UICommonNavigator,
    CertifiedDetailNavigator
