/*
 * Screen contract combining the base UI with navigation support.
 */
package com.alberio.deeplink.ui

import com.alberio.core.base.BaseUi
import com.alberio.core.base.NavigationAwareComponent

public interface DeepLinkUi :
    BaseUi,
    NavigationAwareComponent
