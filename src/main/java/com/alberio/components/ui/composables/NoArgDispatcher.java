/*
 * Carries only a classId and, when invoked with no arguments, returns whatever one of nine static
 * no-argument functions returns. Ids 0 to 7 each map to a fixed function. Id 8 and any other id,
 * negative ones included, go to the permissions request function. No state is captured, so two
 * instances with the same id behave the same.
 */
package com.alberio.components.ui.composables;

import kotlin.jvm.functions.Function0;

public final class NoArgDispatcher implements Function0 {
    public final int classId;

    @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            switch (classId) {
                case 0:
                    return ComposableSingletons$PersonalInformationCardKt$3.doNothingZero();
                case 1:
                    return ComposableSingletons$PersonalInformationCardKt$3.doNothingOne();
                case 2:
                    return MAAppBarKt$MAAppBar$2$1$1.doNothing();
                case 3:
                    return MAButtonKt.noopMAButtonClick();
                case 4:
                    return MAButtonKt.noopMAButtonDisable();
                case 5:
                    return MAButtonKt.noopMAButtonLoading();
                case 6:
                    return MAButtonKt.noopMAButtonBase();
                case 7:
                    return MAListKt.doNothing();
                default:
                    return PermissionsRequestKt.doNothing();
            }
        }

    public NoArgDispatcher(int i) {
        this.classId = i;
    }
}
