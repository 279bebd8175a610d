/*
 * Renders a five-tab bottom navigation bar and reports tab clicks to an optional
 * BottomBarActionsHandler. DisableNewFavoritesFeatureFlag decides which of two layouts it uses.
 * Construction inflates that layout and then wires the click listeners, so the bindView properties
 * resolve against children of the inflated layout. After that, callers drive the visual state:
 * setSelectedTab marks one tab, the show and hide methods toggle badges, and the profile image
 * calls pass straight to ProfileImageView. The saved searches badge responds only while the flag
 * is off.
 */
package com.alberio.bottombar.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.fenlelia.android.extensions.view.bindView
import com.alberio.bottombar.R
import com.alberio.components.ui.ProfileImageView
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.show
import com.alberio.experiments.featureFlags.DisableNewFavoritesFeatureFlag
import com.alberio.navigation.BottomBarTab
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BottomBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), KoinComponent {

    /**
     * Each click listener reads this when the click happens, so it can be assigned after
     * construction; while it is null, tab clicks do nothing.
     */
    var bottomBarActionsHandler: BottomBarActionsHandler? = null

    private val searchButton: ViewGroup by bindView(R.id.searchButton)
    private val searchesButton: ViewGroup by bindView(R.id.searchesButton)
    private val searchesAlertsBadge: View by bindView(R.id.searchesAlertsBadge)
    private val ptaButton: ViewGroup by bindView(R.id.ptaButton)
    private val messagingButton: ViewGroup by bindView(R.id.messagingButton)
    private val settingsButton: ViewGroup by bindView(R.id.settingsButton)
    private val messagesUnreadBadge: View by bindView(R.id.messagesUnreadBadge)
    private val accountPendingActionsBadge: View by bindView(R.id.accountPendingActionsBadge)
    private val profileImageView: ProfileImageView by bindView(R.id.profileImageView)
    private val disableNewFavoritesFeatureFlag: DisableNewFavoritesFeatureFlag by inject()
    private fun getBottomBarView(): Int {
        return if (disableNewFavoritesFeatureFlag.isEnabled()) {
            R.layout.view_bottom_bar
        } else {
            R.layout.view_new_bottom_bar
        }
    }

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Inflation has to come before setListeners, because the bound button properties look up
        // views in the layout attached here.
        LayoutInflater.from(context).inflate(getBottomBarView(), this, true)
        setListeners()
    }

    fun hideAccountPendingActionsBadge() {
        accountPendingActionsBadge.hide()
    }

    fun hideSavedSearchesAlertsBadge() {
        // Skipped while the flag is on, which is the case in which view_bottom_bar was chosen.
        if (!disableNewFavoritesFeatureFlag.isEnabled()) {
            searchesAlertsBadge.hide()
        }
    }

    fun hideUnreadMessagesBadge() {
        messagesUnreadBadge.hide()
    }

    /**
     * Clearing first keeps at most one tab selected. For example, Messages clears all five buttons
     * and then selects messagingButton, while PTA clears all five and selects none.
     */
    fun setSelectedTab(selectedTab: BottomBarTab) {
        clearTabTintColors()
        when (selectedTab) {
            BottomBarTab.PTA -> Unit
            else -> toView(selectedTab).isSelected = true
        }
    }

    fun showAccountPendingActionsBadge() {
        accountPendingActionsBadge.show()
    }

    fun showNonLoggedProfileImage(){
        profileImageView.showNonLoggedImage()
    }

    fun showProfileImage(url: String?){
        profileImageView.showProfileImage(url)
    }

    fun showSavedSearchesAlertsBadge() {
        if (!disableNewFavoritesFeatureFlag.isEnabled()) {
            searchesAlertsBadge.show()
        }
    }

    fun showUnreadMessagesBadge() {
        messagesUnreadBadge.show()
    }

    private fun clearTabTintColors() {
        searchButton.isSelected = false
        searchesButton.isSelected = false
        ptaButton.isSelected = false
        messagingButton.isSelected = false
        settingsButton.isSelected = false
    }

    /**
     * Each button reports one fixed tab, the reverse of the mapping in toView.
     */
    private fun setListeners() {
        searchButton.setOnClickListener { bottomBarActionsHandler?.onTabClicked(BottomBarTab.Search) }
        searchesButton.setOnClickListener { bottomBarActionsHandler?.onTabClicked(BottomBarTab.MySearches) }
        ptaButton.setOnClickListener { bottomBarActionsHandler?.onTabClicked(BottomBarTab.PTA) }
        messagingButton.setOnClickListener { bottomBarActionsHandler?.onTabClicked(BottomBarTab.Messages) }
        settingsButton.setOnClickListener { bottomBarActionsHandler?.onTabClicked(BottomBarTab.Settings) }
    }

    /**
     * Maps every tab to its button; setSelectedTab never passes PTA here.
     */
    private fun toView(tab: BottomBarTab): ViewGroup = when (tab) {
        BottomBarTab.Search -> searchButton
        BottomBarTab.MySearches -> searchesButton
        BottomBarTab.PTA -> ptaButton
        BottomBarTab.Messages -> messagingButton
        BottomBarTab.Settings -> settingsButton
    }
}
