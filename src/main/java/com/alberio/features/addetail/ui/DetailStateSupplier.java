/*
 * Exposes a captured Compose MutableState as a no-argument supplier. The id fixed at construction
 * picks the read function that receives the state: id 0 goes to the contact buttons decision read,
 * id 1 to the first user data screen read, and any other id to the second user data screen read.
 */
package com.alberio.features.addetail.ui;

import androidx.compose.runtime.MutableState;

import com.alberio.userdata.ui.UserDataScreenKt;

import kotlin.jvm.functions.Function0;

public final class DetailStateSupplier implements Function0 {
    public final int lambdaId;
    public final MutableState state;

    public DetailStateSupplier(MutableState mutableState, int i) {
        this.lambdaId = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return DetailContactButtonsViewKt.readContactButtonsDecisionState(this.state);
            case 1:
                return UserDataScreenKt.readUserDataScreenFirstState(this.state);
            default:
                return UserDataScreenKt.readUserDataScreenSecondState(this.state);
        }
    }
}
