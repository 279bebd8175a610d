/*
 * Supplies Koin definition bodies through one Function2 class. Koin invokes a definition with the
 * resolving Scope and the ParametersHolder, and invoke() casts both and forwards them to the
 * module function chosen by the int selector. Selectors 0 to 2 go to the login module, 3 to 7 to
 * the highlight feature module, and 8 and 9 to the sign-up module. Selectors 10 to 28, plus every
 * other value, go to the saved-search module. The selector is the only state, so instances with
 * equal selectors behave the same.
 */
package app.koin;

import com.alberio.feature.highlight.di.HighlightFeatureModules;
import com.alberio.login.signinEmail.login.di.LoginModuleKt;
import com.alberio.login.signinEmail.signup.di.SignUpModuleKt;
import com.alberio.savedsearch.di.SavedSearchModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class KoinModuleFunction implements Function2 {

    // Selects which module definition invoke() delegates to.
    public final int type;

    /**
     * Nothing checks the selector's range, so an unlisted number such as 29 or -1 silently
     * resolves to the default saved-search definition rather than failing.
     */
    public KoinModuleFunction(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                return LoginModuleKt.a((Scope) obj, (ParametersHolder) obj2);
            case 1:
                return LoginModuleKt.c((Scope) obj, (ParametersHolder) obj2);
            case 2:
                return LoginModuleKt.b((Scope) obj, (ParametersHolder) obj2);
            case 3:
                return HighlightFeatureModules.f((Scope) obj, (ParametersHolder) obj2);
            case 4:
                return HighlightFeatureModules.b((Scope) obj, (ParametersHolder) obj2);
            case 5:
                return HighlightFeatureModules.e((Scope) obj, (ParametersHolder) obj2);
            case 6:
                return HighlightFeatureModules.c((Scope) obj, (ParametersHolder) obj2);
            case 7:
                return HighlightFeatureModules.a((Scope) obj, (ParametersHolder) obj2);
            case 8:
                return SignUpModuleKt.b((Scope) obj, (ParametersHolder) obj2);
            case 9:
                return SignUpModuleKt.c((Scope) obj, (ParametersHolder) obj2);
            case 10:
                return SavedSearchModuleKt.l((Scope) obj, (ParametersHolder) obj2);
            case 11:
                return SavedSearchModuleKt.x((Scope) obj, (ParametersHolder) obj2);
            case 12:
                return SavedSearchModuleKt.c((Scope) obj, (ParametersHolder) obj2);
            case 13:
                return SavedSearchModuleKt.A((Scope) obj, (ParametersHolder) obj2);
            case 14:
                return SavedSearchModuleKt.D((Scope) obj, (ParametersHolder) obj2);
            case 15:
                return SavedSearchModuleKt.i((Scope) obj, (ParametersHolder) obj2);
            case 16:
                return SavedSearchModuleKt.J((Scope) obj, (ParametersHolder) obj2);
            case 17:
                return SavedSearchModuleKt.r((Scope) obj, (ParametersHolder) obj2);
            case 18:
                return SavedSearchModuleKt.m((Scope) obj, (ParametersHolder) obj2);
            case 19:
                return SavedSearchModuleKt.I((Scope) obj, (ParametersHolder) obj2);
            case 20:
                return SavedSearchModuleKt.v((Scope) obj, (ParametersHolder) obj2);
            case 21:
                return SavedSearchModuleKt.j((Scope) obj, (ParametersHolder) obj2);
            case 22:
                return SavedSearchModuleKt.H((Scope) obj, (ParametersHolder) obj2);
            case 23:
                return SavedSearchModuleKt.f((Scope) obj, (ParametersHolder) obj2);
            case 24:
                return SavedSearchModuleKt.z((Scope) obj, (ParametersHolder) obj2);
            case 25:
                return SavedSearchModuleKt.q((Scope) obj, (ParametersHolder) obj2);
            case 26:
                return SavedSearchModuleKt.d((Scope) obj, (ParametersHolder) obj2);
            case 27:
                return SavedSearchModuleKt.p((Scope) obj, (ParametersHolder) obj2);
            case 28:
                return SavedSearchModuleKt.L((Scope) obj, (ParametersHolder) obj2);
            // This branch catches every selector not listed above, so a new definition needs its
            // own case before this one. Renumbering existing cases would rebind instances already
            // created with the old numbers.
            default:
                return SavedSearchModuleKt.B((Scope) obj, (ParametersHolder) obj2);
        }
    }
}
