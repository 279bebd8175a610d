/*
 * Loads channel statuses once on attach, caches them and rebuilds the screen model from that
 * cache. A toggle changes the cached status in place before saving it, so the cache already holds
 * the new value. If the save fails, the cached value is inverted back and the view is redrawn.
 * Reattach only redraws from the cache and does not reload. Both subscriptions are disposed
 * through disposablesOnDestroy.
 */
package com.alberio.settings.notifications.other.presenter

import com.alberio.core.base.BasePresenter
import com.alberio.core.rx.addTo
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.showAndHideLoading
import com.alberio.notifications.push.NotificationChannelStatus
import com.alberio.notifications.push.logic.GetNotificationChannelStatusUseCase
import com.alberio.notifications.push.logic.SaveNotificationChannelStatusUseCase
import com.alberio.settings.notifications.other.OtherNotificationSettingsItemViewModel
import com.alberio.settings.notifications.other.OtherNotificationSettingsUi
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber

class OtherNotificationSettingsPresenter(
    private val getNotificationChannelStatusUseCase: GetNotificationChannelStatusUseCase,
    private val saveNotificationChannelStatusUseCase: SaveNotificationChannelStatusUseCase
) : BasePresenter<OtherNotificationSettingsUi>() {

    /**
     * Stays null until the first load succeeds; while it is null, toggles change nothing cached
     * and updateView draws nothing.
     */
    private var settings: List<NotificationChannelStatus>? = null

    override fun onAttach() {
        super.onAttach()
        getCurrentNotificationSettings()
    }

    /**
     * Redraws from the cache without reloading, so it draws nothing if the first load failed.
     */
    override fun onReattach() {
        super.onReattach()
        updateView()
    }

    fun onSettingsEnableChanged(otherNotificationSettingsItemViewModel: OtherNotificationSettingsItemViewModel) {
        // Nothing redraws on a successful save, so the row keeps the state the view already shows.
        updateCurrentSettings(otherNotificationSettingsItemViewModel)

        saveNotificationChannelStatusUseCase
            .execute(
                otherNotificationSettingsItemViewModel.channel,
                otherNotificationSettingsItemViewModel.enabled
            )
            .applySchedulers()
            .doOnError { Timber.i(it) }
            .subscribeBy(
                onError = {
                    // There was an error saving the setting, rollback to previous value
                    updateCurrentSettings(otherNotificationSettingsItemViewModel.copy(enabled = otherNotificationSettingsItemViewModel.enabled.not()))
                    updateView()
                }
            )
            .addTo(disposablesOnDestroy)
    }

    private fun getCurrentNotificationSettings() {
        getNotificationChannelStatusUseCase
            .execute()
            .applySchedulers()
            .showAndHideLoading(view)
            .doOnError { Timber.i(it) }
            .subscribeBy(
                onError = view::showError,
                onSuccess = {
                    settings = it
                    updateView()
                }
            )
            .addTo(disposablesOnDestroy)
    }

    /**
     * Changes the matching status object in place. A channel missing from the list is not
     * recorded: toggling News when the list has no News entry changes nothing, and the builder
     * keeps showing News as enabled.
     */
    private fun updateCurrentSettings(model: OtherNotificationSettingsItemViewModel) {
        settings?.find { it.notificationChannel == model.channel }?.apply {
            enabled = model.enabled
        }
    }

    private fun updateView() {
        settings?.let {
            val viewModel = OtherNotificationSettingsViewModelBuilder().build(it)
            view.update(viewModel)
        }
    }
}
