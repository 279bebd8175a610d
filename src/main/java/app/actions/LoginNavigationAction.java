/*
 * Adapts login navigation to a Kotlin one-argument function, with the AfterLoginAction fixed at
 * construction and the Context supplied on each invoke.
 */
package app.actions;

import android.content.Context;

import com.alberio.login.navigation.LoginNavigatorImpl;
import com.alberio.navigation.AfterLoginAction;

import kotlin.jvm.functions.Function1;

public final class LoginNavigationAction implements Function1 {
    public final AfterLoginAction action;
    public final int type;

    public LoginNavigationAction(AfterLoginAction afterLoginAction, int type) {
        this.type = type;
        this.action = afterLoginAction;
    }

    @Override
    public final Object invoke(Object context) {
        Object result;
        // Type 0 selects loginNavigation; every other value selects secondaryLoginNavigation, and
        // the argument must be a Context or the cast throws.
        switch (this.type) {
            default: {
                result = LoginNavigatorImpl.secondaryLoginNavigation(this.action, (Context)context);
                break;
            }
            case 0: {
                result = LoginNavigatorImpl.loginNavigation(this.action, (Context)context);
            }
        }
        return result;
    }
}
