/*
 * Contract for showing a TextValue message given a NavigationAwareComponent.
 */
package com.alberio.core.ui.display

import com.alberio.core.android.extensions.TextValue
import com.alberio.core.base.NavigationAwareComponent

public interface MessageDisplayer {

    public fun showMessageWithNavigationComponent(navigationAwareComponent: NavigationAwareComponent, text: TextValue)
}
