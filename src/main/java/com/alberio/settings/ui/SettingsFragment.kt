/*
 * Hosts the Compose settings screen inside a fragment and reports the settings tracking context
 * through TrackingAwareFragment.
 */
package com.alberio.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

import com.alberio.core.screenContext.TrackingAwareFragment
import com.alberio.core.screenContext.TrackingScreenContext
import com.alberio.settings.R

class SettingsFragment : Fragment(), TrackingAwareFragment {

    override val trackingScreenContext: TrackingScreenContext = TrackingScreenContext.SETTINGS

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The ContextThemeWrapper overlays the MATheme_Compose style on the fragment's context, so
        // the composed content resolves theme attributes from it; requireContext throws if the
        // fragment is not attached.
        return ComposeView(ContextThemeWrapper(requireContext(), R.style.MATheme_Compose)).apply {
            setContent {
                SettingsScreenSetup()
            }
        }
    }
}
