/*
 * A FrameLayout row that shows one channel setting's title, description and switch, and reports
 * user toggles as updated copies of its bound model. bind stores the model and sets the switch
 * silently, so filling or reusing a row never fires the listener. A tap anywhere on the row flips
 * the switch, which then reports through the listener registered with
 * onConsentSwitchChangedListener. Toggles made before any bind are dropped, because the stored
 * model is still null.
 */
package com.alberio.settings.notifications.other.view

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.fenlelia.android.extensions.view.bindView
import com.alberio.core.android.extensions.setContentView
import com.alberio.core.android.extensions.setText
import com.alberio.kollection.KollectionItemView
import com.alberio.settings.R
import com.alberio.settings.notifications.other.OtherNotificationSettingsItemViewModel

internal class OtherNotificationSettingsItemView(
    context: Context
) : FrameLayout(context), KollectionItemView<OtherNotificationSettingsItemViewModel> {

    private val titleTextView: TextView by bindView(R.id.notificationsSettingItemText)
    private val enabledSwitch: SwitchCompat by bindView(R.id.notificationsSettingItemSwitch)
    private val descriptionTextView: TextView by bindView(R.id.notificationSettingsItemDescription)

    /**
     * Guard flag: while true, switch changes made in code are not forwarded to the listener.
     */
    private var disableCheckedChangeListener = false

    private var viewModel: OtherNotificationSettingsItemViewModel? = null

    init {
        setContentView(R.layout.item_view_notification_setting)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundResource(R.drawable.clickable_item_background)
        setOnClickListener {
            onClick()
        }
    }

    private fun onClick() {
        enabledSwitch.isChecked = !enabledSwitch.isChecked
    }

    /**
     * Registering replaces any previous listener; the listener gets a copy with enabled set to the
     * new state, e.g. a model with enabled=false yields enabled=true after a tap.
     */
    fun onConsentSwitchChangedListener(listener: (OtherNotificationSettingsItemViewModel) -> Unit) {
        enabledSwitch.setOnCheckedChangeListener { _, isChecked ->
            if(!disableCheckedChangeListener) {
                viewModel?.let {
                    listener.invoke(it.copy(enabled = isChecked))
                }
            }
        }
    }

    @Synchronized
    fun setSwitchEnabledSilently(enabled: Boolean) {
        disableCheckedChangeListener = true
        enabledSwitch.isChecked = enabled
        disableCheckedChangeListener = false
    }

    override fun bind(viewModel: OtherNotificationSettingsItemViewModel) {
        this.viewModel = viewModel
        titleTextView.setText(viewModel.title)
        descriptionTextView.setText(viewModel.description)
        setSwitchEnabledSilently(viewModel.enabled)
    }
}
