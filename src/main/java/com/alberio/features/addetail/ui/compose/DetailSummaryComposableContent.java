/*
 * Adapts four summary-card composables to the (Composer, int) content form, carrying a state
 * object, one extra callback, two no-argument actions and a flags int. invoke casts the Composer,
 * unboxes the int and calls the function the id picks. It casts the stored state to
 * DetailSummaryItemViewModel for ids 0 and 1, to NewDetailSummaryState for id 2, and to
 * NewDetailSummaryPhotoContainerState otherwise. Two constructors exist because id 1 reads its
 * extra callback as a Function0, while the other branches read it as a Function1.
 */
package com.alberio.features.addetail.ui.compose;

import androidx.compose.runtime.Composer;

import com.alberio.features.addetail.viewmodel.DetailSummaryItemViewModel;
import com.alberio.features.addetail.viewmodel.NewDetailSummaryPhotoContainerState;
import com.alberio.features.addetail.viewmodel.NewDetailSummaryState;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DetailSummaryComposableContent implements Function2 {
    public final int lambdaId;
    public final Object state;
    /**
     * Typed as the common Function supertype so it can hold either a Function1 or a Function0;
     * each branch casts it back to the type its target expects.
     */
    public final Function extraCallback;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final int changedFlags;

    /**
     * The fifth argument is the flags and the sixth is the id. This form stores a Function1 as the
     * extra callback, which matches every branch that casts the callback back to Function1, that
     * is, all ids except 1.
     */
    public DetailSummaryComposableContent(Object obj, Function1 function1, Function0 function0, Function0 function02, int i, int i2) {
        this.lambdaId = i2;
        this.state = obj;
        this.extraCallback = function1;
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.lambdaId;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return DetailSummaryCardKt.showDetailSummaryContent((DetailSummaryItemViewModel) this.state, (Function1) this.extraCallback, this.primaryAction, this.secondaryAction, this.changedFlags, composer, intValue);
            case 1:
                // Argument order differs from the other branches here: both actions come before
                // the extra callback, matching the parameter order of the five-argument
                // constructor.
                return DetailSummaryCardKt.showDetailSummaryCard((DetailSummaryItemViewModel) this.state, this.primaryAction, this.secondaryAction, (Function0) this.extraCallback, this.changedFlags, composer, intValue);
            case 2:
                return NewDetailSummaryCardKt.showSummaryCard((NewDetailSummaryState) this.state, (Function1) this.extraCallback, this.primaryAction, this.secondaryAction, this.changedFlags, composer, intValue);
            default:
                return NewDetailSummaryCardKt.showPhotoContainer((NewDetailSummaryPhotoContainerState) this.state, (Function1) this.extraCallback, this.primaryAction, this.secondaryAction, this.changedFlags, composer, intValue);
        }
    }

    /**
     * Fixes the id at 1 and stores the third Function0 as the extra callback, so case 1 can cast
     * it to Function0 for showDetailSummaryCard.
     */
    public DetailSummaryComposableContent(DetailSummaryItemViewModel detailSummaryItemViewModel, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.lambdaId = 1;
        this.state = detailSummaryItemViewModel;
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.extraCallback = function03;
        this.changedFlags = i;
    }
}
