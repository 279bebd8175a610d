/*
 * Packages the three steps of LogoutAfterInvalidSessionUseCase as Kotlin Function0 instances. The
 * use case and a NavigationAwareComponent are captured at construction, so each step can be
 * invoked later without arguments, and its result is returned unchanged.
 */
package com.alberio.logout;

import com.alberio.core.base.NavigationAwareComponent;

import kotlin.jvm.functions.Function0;

public final class LogoutAfterInvalidSessionLambda implements Function0 {
    public final int switching_field;
    public final LogoutAfterInvalidSessionUseCase useCase;
    public final NavigationAwareComponent component;

    public LogoutAfterInvalidSessionLambda(LogoutAfterInvalidSessionUseCase logoutAfterInvalidSessionUseCase, NavigationAwareComponent navigationAwareComponent, int i) {
        this.switching_field = i;
        this.useCase = logoutAfterInvalidSessionUseCase;
        this.component = navigationAwareComponent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The index does not follow the order the step names suggest: 0 runs the nested step, 1
        // the first step, and every other value the second step.
        switch (this.switching_field) {
            case 0:
                return LogoutAfterInvalidSessionUseCase.invalidSessionNestedStep(this.useCase, this.component);
            case 1:
                return LogoutAfterInvalidSessionUseCase.invalidSessionFirstStep(this.useCase, this.component);
            default:
                return LogoutAfterInvalidSessionUseCase.invalidSessionSecondStep(this.useCase, this.component);
        }
    }
}
