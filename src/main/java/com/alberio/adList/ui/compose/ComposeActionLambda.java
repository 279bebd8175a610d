/*
 * Packs two captured objects and a variant number into one parameterless callback, so a single
 * class serves two call sites. invoke reads the variant fixed at construction, casts both objects
 * to the types that branch needs and returns the target's result unchanged.
 */
package com.alberio.adList.ui.compose;

import androidx.compose.material.ModalBottomSheetState;

import com.alberio.adList.viewmodel.ActiveSearchFilterItemViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

// Shared no-argument action; the variant decides how the two captured values are used.
public final class ComposeActionLambda implements Function0 {

    public final int variant;
    public final Object first;
    public final Object second;

    public ComposeActionLambda(Object first, Object second, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        Object second = this.second;
        Object first = this.first;
        // Any variant other than 0 takes the default branch, which needs first to be a Function1
        // and second an ActiveSearchFilterItemViewModel; a mismatch fails at the cast.
        switch (variant) {
            case 0:
                return SortingLegalInfoScreenKt$SortingLegalInfoScreen$2$1$1.launchHideSheet$lambda$4((CoroutineScope) first, (ModalBottomSheetState) second);
            default:
                return ActiveSearchFiltersKt.invokeWithFilterItem((Function1) first, (ActiveSearchFilterItemViewModel) second);
        }
    }
}
