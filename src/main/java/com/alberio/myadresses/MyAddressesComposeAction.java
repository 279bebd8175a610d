/*
 * Restarts one of several error composables across different screens. Each instance captures the
 * error and the changed flags. Invoke is called with a Composer and an Integer and forwards all
 * four values to the static function the action id selects. The class is shared by screens well
 * beyond the addresses feature.
 */
package com.alberio.myadresses;

import androidx.compose.runtime.Composer;

import com.alberio.paymentDelivery.myoffers.MyOffersScreenKt;
import com.alberio.paymentDelivery.steps.allOk.AllOkScreenKt;
import com.alberio.settings.notifications.ui.NotificationsSettingsScreenKt;
import com.alberio.wallet.kyc.form.documentPicture.KycDocumentPictureScreenKt;
import com.alberio.wallet.kyc.form.personalData.KycPersonalDataScreenKt;

import kotlin.jvm.functions.Function2;

public final class MyAddressesComposeAction implements Function2 {
    // Selects which error composable is restarted.
    public final int actionId;
    /**
     * These changed flags are captured at construction and passed back unchanged, separate from
     * the Integer argument that invoke receives.
     */
    public final int changed;
    public final Throwable error;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.actionId) {
            case 0:
                // The second argument is unboxed from Integer, so a null there throws
                // NullPointerException and a non-Integer throws ClassCastException.
                return MyAddressesScreenKt.invokeShowError(this.error, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return MyOffersScreenKt.updateShowErrorScope(this.error, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return AllOkScreenKt.errorRestart(this.error, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return NotificationsSettingsScreenKt.recomposeShowError(this.error, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return KycDocumentPictureScreenKt.rerunErrorMessage(this.error, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            // Ids other than 0 to 4 fall through to the personal data screen's error composable.
            default:
                return KycPersonalDataScreenKt.rerunShowError(this.error, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    public MyAddressesComposeAction(int changed, Throwable error, int actionId) {
        this.actionId = actionId;
        this.error = error;
        this.changed = changed;
    }
}
