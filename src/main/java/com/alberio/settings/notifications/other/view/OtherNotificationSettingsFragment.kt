/*
 * Shows a list of notification settings, each with an on/off switch, and links it to an injected
 * presenter. The presenter is handed to BaseFragment through providePresenter, and the fragment
 * itself through provideUi, so the overridden OtherNotificationSettingsUi methods are how loading,
 * data and errors reach the screen. Each row is built by buildItemView. Its switch listener sends
 * a copy of that row's model, with the new enabled value, to the presenter's
 * onSettingsEnableChanged. The toolbar and the list are set up in onViewCreated before the base
 * call.
 */
package com.alberio.settings.notifications.other.view

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DividerItemDecoration
import com.fenlelia.android.extensions.fragment.bindView
import com.alberio.components.ui.extensions.showFullScreenProgress
import com.alberio.core.base.BaseFragment
import com.alberio.core.base.BasePresenter
import com.alberio.kollection.KollectionView
import com.alberio.settings.R
import com.alberio.settings.notifications.other.OtherNotificationSettingsItemViewModel
import com.alberio.settings.notifications.other.OtherNotificationSettingsScreenViewModel
import com.alberio.settings.notifications.other.OtherNotificationSettingsUi
import com.alberio.settings.notifications.other.presenter.OtherNotificationSettingsPresenter
import org.koin.android.ext.android.inject

@StabilityInferred(parameters = 0)
class OtherNotificationSettingsFragment : BaseFragment<OtherNotificationSettingsUi>(), OtherNotificationSettingsUi {

    private val layoutRes = R.layout.fragment_other_notification_settings

    private val toolbar: Toolbar by bindView(R.id.toolbar)
    private val notificationSettingsCollectionView: KollectionView<OtherNotificationSettingsItemViewModel, OtherNotificationSettingsItemView>
        by bindView(R.id.NotificationsSettingsCollectionView)

    /**
     * The same instance is returned to the base class and used by every row listener, so
     * base-class calls and toggle events reach one presenter.
     */
    private val notificationSettingsPresenter: OtherNotificationSettingsPresenter by inject()

    private var progress: Dialog? = null

    override val layout: Int
        get() = layoutRes

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupToolbar()
        configureCollectionView()
        // The toolbar and the list item factory are set up before the base call, so the view is
        // ready if that call leads to update.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun showLoading() {
        // Keeps the returned dialog so hideLoading can dismiss it.
        progress = showFullScreenProgress(true)
    }

    override fun hideLoading() {
        // The safe call makes this a no-op if showLoading never ran. The reference is not cleared
        // after dismissal.
        progress?.dismiss()
    }

    override fun update(screenViewModel: OtherNotificationSettingsScreenViewModel) {
        // Only the settings list from the screen model is passed on. The collection view renders
        // one row per item.
        notificationSettingsCollectionView.update(screenViewModel.settings)
    }

    override fun showError(throwable: Throwable) {
        errorDispatcher.dispatchError(throwable, requireActivity())
    }

    override fun providePresenter(): BasePresenter<OtherNotificationSettingsUi> {
        return notificationSettingsPresenter
    }

    override fun provideUi(): OtherNotificationSettingsUi = this

    private fun configureCollectionView() {
        notificationSettingsCollectionView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        // The factory lambda runs for each row it creates, so every row gets its own listener that
        // forwards to the presenter.
        notificationSettingsCollectionView.configure({ buildItemView() })
    }

    private fun setupToolbar() {
        toolbar.setNavigationOnClickListener { onUpPressed() }
    }

    private fun buildItemView(): OtherNotificationSettingsItemView = OtherNotificationSettingsItemView(requireContext()).apply {
        // Receives a copy of the row's model with enabled set to the new switch state.
        onConsentSwitchChangedListener { notificationSettingsPresenter.onSettingsEnableChanged(it) }
    }

    private fun onUpPressed() {
        // Going through the activity's back dispatcher means any registered back callbacks handle
        // the toolbar arrow. If the fragment is detached, nothing happens.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
