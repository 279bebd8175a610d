/*
 * Holds a String, two Function0 actions and an int, and on invoke replays them with the Composer
 * and int to one of three functions. Id 0 targets the recent search item, 1 targets the ad
 * reserved dialog, and any other id targets that dialog's content. All three take the parameters
 * in the order text, primary action, secondary action, flags.
 */
package com.alberio.components.ui.composables;

import androidx.compose.runtime.Composer;

import com.alberio.features.addetail.ui.DetailContactButtonsViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StringActionComposable implements Function2 {
    public final int classId;
    public final String text;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final int changedFlags;

    @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            // Neither action runs here; both are only forwarded.
            switch (classId) {
                case 0:
                    Composer composer = (Composer) obj;
                    int intValue = ((Integer) obj2).intValue();
                    return SuggestedSearchItemsKt.suggestedRecentSearchItemUpdate(text, primaryAction, secondaryAction, changedFlags, composer, intValue);
                case 1:
                    Composer composer2 = (Composer) obj;
                    int intValue2 = ((Integer) obj2).intValue();
                    return DetailContactButtonsViewKt.adReservedDialogUpdate(text, primaryAction, secondaryAction, changedFlags, composer2, intValue2);
                default:
                    Composer composer3 = (Composer) obj;
                    int intValue3 = ((Integer) obj2).intValue();
                    return DetailContactButtonsViewKt.adReservedDialogContentUpdate(text, primaryAction, secondaryAction, changedFlags, composer3, intValue3);
            }
        }

    /**
     * i2 is the selector and i holds the flags. For example, new StringActionComposable(text, a,
     * b, flags, 2) builds the dialog content variant.
     */
    public StringActionComposable(String str, Function0 function0, Function0 function02, int i, int i2) {
        this.classId = i2;
        this.text = str;
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.changedFlags = i;
    }
}
