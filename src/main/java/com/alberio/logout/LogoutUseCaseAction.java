/*
 * Turns one of two LogoutUseCase steps into an RxJava Action, which takes no arguments, by
 * capturing the use case at construction. switching_field selects the step run by run.
 */
package com.alberio.logout;

import io.reactivex.rxjava3.functions.Action;

public final class LogoutUseCaseAction implements Action {
    public final int switching_field;
    public final LogoutUseCase useCase;

    public LogoutUseCaseAction(LogoutUseCase logoutUseCase, int i) {
        this.switching_field = i;
        this.useCase = logoutUseCase;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        switch (this.switching_field) {
            case 0:
                LogoutUseCase.runFirstLogoutStep(this.useCase);
                return;
            // Any value other than 0 runs runSecondLogoutStep.
            default:
                LogoutUseCase.runSecondLogoutStep(this.useCase);
                return;
        }
    }
}
