/*
 * Replays a modifier, a profile info state and two flag ints into one of two seller profile
 * composables when invoked with a Composer and an int. Id 0 selects the profile content info and
 * any other id the user profile info. Both targets receive the same arguments in the same order,
 * so the id alone decides which one draws.
 */
package com.alberio.features.addetail.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.alberio.features.addetail.viewmodel.NewDetailProfileInfoState;

import kotlin.jvm.functions.Function2;

public final class NewDetailSellerProfileContent implements Function2 {
    public final int lambdaId;
    public final Modifier modifier;
    public final NewDetailProfileInfoState profileInfo;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The last three ints are changed flags, default flags and id. For example, (m, info, 0, 1, 1)
     * stores default flags 1 and targets the user profile info.
     */
    public NewDetailSellerProfileContent(Modifier modifier, NewDetailProfileInfoState newDetailProfileInfoState, int i, int i2, int i3) {
        this.lambdaId = i3;
        this.modifier = modifier;
        this.profileInfo = newDetailProfileInfoState;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.lambdaId;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return NewDetailSellerProfileCardKt.recomposeProfileContentInfo(this.modifier, this.profileInfo, this.changedFlags, this.defaultFlags, composer, intValue);
            default:
                return NewDetailSellerProfileCardKt.recomposeUserProfileInfo(this.modifier, this.profileInfo, this.changedFlags, this.defaultFlags, composer, intValue);
        }
    }
}
