/*
 * Pairs the BaseUi contract with NavigationAwareComponent members, all forwarded by delegation to
 * the instance passed in.
 */
package com.alberio.home.v2.popups

import com.alberio.core.base.BaseUi
import com.alberio.core.base.NavigationAwareComponent

abstract class AbstractBaseUi(
    private val navigationAwareComponent: NavigationAwareComponent
) : BaseUi,
    NavigationAwareComponent by navigationAwareComponent
