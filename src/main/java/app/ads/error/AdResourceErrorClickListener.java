/*
 * Routes a dialog button click to one of two static handlers in AdResourceErrorDialog, forwarding
 * the navigator, component and context captured at construction. The index fixed in the
 * constructor picks the handler, so one class serves both buttons.
 */
package app.ads.error;

import android.content.Context;
import android.content.DialogInterface;

import com.alberio.core.base.NavigationAwareComponent;
import com.alberio.features.common.ads.error.AdResourceErrorDialog;
import com.alberio.navigation.Navigator;

public final class AdResourceErrorClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final NavigationAwareComponent component;
    public final Navigator navigator;
    public final int index;

    public AdResourceErrorClickListener(Navigator navigator, NavigationAwareComponent navigationAwareComponent, Context context, int index) {
        this.index = index;
        this.navigator = navigator;
        this.component = navigationAwareComponent;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Index 0 selects the negative handler; every other value, not just 1, falls to the
        // positive one, so an index of 5 still runs onPositiveClick. The which argument is
        // forwarded, not used to choose.
        switch (index) {
            case 0:
                NavigationAwareComponent navigationAwareComponent = component;
                Context context = this.context;
                AdResourceErrorDialog.onNegativeClick(navigator,navigationAwareComponent, context, dialogInterface, which);
                return;
            default:
                NavigationAwareComponent otherComponent = component;
                Context otherContext = this.context;
                AdResourceErrorDialog.onPositiveClick(navigator,otherComponent,otherContext,dialogInterface,which);
                return;
        }
    }
}
