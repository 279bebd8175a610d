/*
 * Forwards a checked-state change to one of four static handlers in the auto-reply, notification
 * settings, user consent and tagging filter views, chosen by the type fixed at construction. The
 * two captured objects are cast to that handler's parameter types. Their order differs between
 * handlers, so the constructor arguments must follow the chosen handler.
 */
package com.fenlelia.messaging.core.autoreply.ui;

import android.view.View;
import android.widget.CompoundButton;

import com.fenlelia.android.taggingviewer.filter.TaggingViewFilterAdapter;
import com.alberio.settings.notifications.other.view.OtherNotificationSettingsItemView;
import com.alberio.userArea.consents.ui.UserConsentItemView;

import kotlin.jvm.functions.Function1;

public final class SettingsCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final Object first;
    public final Object second;

    public SettingsCheckedChangeListener(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.type) {
            case 0:
                AutoReplyConfigurationBottomSheetDialog.onToggleChanged((AutoReplyConfigurationBottomSheetDialog) this.first, (View) this.second, compoundButton, isChecked);
                return;
            case 1:
                OtherNotificationSettingsItemView.onConsentSwitchChanged((OtherNotificationSettingsItemView) this.first, (Function1) this.second, compoundButton, isChecked);
                return;
            // Here the callback comes first and the view second, the reverse of type 1.
            case 2:
                UserConsentItemView.onConsentCheckedChanged((Function1) this.first, (UserConsentItemView) this.second, compoundButton, isChecked);
                return;
            // Any type other than 0 to 2 is routed to the tagging filter view holder.
            default:
                TaggingViewFilterAdapter.ViewHolder.onFilterCheckedChanged((TaggingViewFilterAdapter.ViewHolder) this.first, (String) this.second, compoundButton, isChecked);
                return;
        }
    }
}
