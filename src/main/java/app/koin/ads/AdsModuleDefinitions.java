/*
 * Supplies Koin definition factories: each instance is a Function2 of Scope and ParametersHolder
 * whose classId, fixed at construction, selects one static definition function to call. Ids 0 to
 * 21 go to the ad-list definitions and 22 to 28 to the ads-domain ones. Every other id falls to
 * the profile-image-confirmation factory, so one class serves thirty distinct definitions. The
 * returned object is whatever the chosen function builds.
 */
package app.koin.ads;

import com.alberio.adList.di.AdListModuleKt;
import com.alberio.domain.common.ads.di.AdsDomainModule;
import com.alberio.profileImageConfirmation.di.ProfileImageConfirmationModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AdsModuleDefinitions implements Function2 {
    /**
     * Final and the only state, so two instances with the same id behave identically on every
     * invoke.
     */
    public final int classId;

    public AdsModuleDefinitions(int i) {
        this.classId = i;
    }

    // Builds the Koin definition selected by classId.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The casts run inside each branch, so obj must be a Scope and obj2 a ParametersHolder or
        // a ClassCastException is thrown before the definition function runs; null passes the
        // casts unchanged.
        switch (this.classId) {
            // For ids 0 to 21 the id equals the ad-list definition number, e.g. 7 calls
            // adListDefinition7.
            case 0:
                return AdListModuleKt.adListDefinition0((Scope) obj, (ParametersHolder) obj2);
            case 1:
                return AdListModuleKt.adListDefinition1((Scope) obj, (ParametersHolder) obj2);
            case 2:
                return AdListModuleKt.adListDefinition2((Scope) obj, (ParametersHolder) obj2);
            case 3:
                return AdListModuleKt.adListDefinition3((Scope) obj, (ParametersHolder) obj2);
            case 4:
                return AdListModuleKt.adListDefinition4((Scope) obj, (ParametersHolder) obj2);
            case 5:
                return AdListModuleKt.adListDefinition5((Scope) obj, (ParametersHolder) obj2);
            case 6:
                return AdListModuleKt.adListDefinition6((Scope) obj, (ParametersHolder) obj2);
            case 7:
                return AdListModuleKt.adListDefinition7((Scope) obj, (ParametersHolder) obj2);
            case 8:
                return AdListModuleKt.adListDefinition8((Scope) obj, (ParametersHolder) obj2);
            case 9:
                return AdListModuleKt.adListDefinition9((Scope) obj, (ParametersHolder) obj2);
            case 10:
                return AdListModuleKt.adListDefinition10((Scope) obj, (ParametersHolder) obj2);
            case 11:
                return AdListModuleKt.adListDefinition11((Scope) obj, (ParametersHolder) obj2);
            case 12:
                return AdListModuleKt.adListDefinition12((Scope) obj, (ParametersHolder) obj2);
            case 13:
                return AdListModuleKt.adListDefinition13((Scope) obj, (ParametersHolder) obj2);
            case 14:
                return AdListModuleKt.adListDefinition14((Scope) obj, (ParametersHolder) obj2);
            case 15:
                return AdListModuleKt.adListDefinition15((Scope) obj, (ParametersHolder) obj2);
            case 16:
                return AdListModuleKt.adListDefinition16((Scope) obj, (ParametersHolder) obj2);
            case 17:
                return AdListModuleKt.adListDefinition17((Scope) obj, (ParametersHolder) obj2);
            case 18:
                return AdListModuleKt.adListDefinition18((Scope) obj, (ParametersHolder) obj2);
            case 19:
                return AdListModuleKt.adListDefinition19((Scope) obj, (ParametersHolder) obj2);
            case 20:
                return AdListModuleKt.adListDefinition20((Scope) obj, (ParametersHolder) obj2);
            case 21:
                return AdListModuleKt.adListDefinition21((Scope) obj, (ParametersHolder) obj2);
            // Ads-domain ids start at 22, so the definition index is classId minus 22: classId 25
            // gives 25 − 22 = 3, adsDomainDefinition3.
            case 22:
                return AdsDomainModule.adsDomainDefinition0((Scope) obj, (ParametersHolder) obj2);
            case 23:
                return AdsDomainModule.adsDomainDefinition1((Scope) obj, (ParametersHolder) obj2);
            case 24:
                return AdsDomainModule.adsDomainDefinition2((Scope) obj, (ParametersHolder) obj2);
            case 25:
                return AdsDomainModule.adsDomainDefinition3((Scope) obj, (ParametersHolder) obj2);
            case 26:
                return AdsDomainModule.adsDomainDefinition4((Scope) obj, (ParametersHolder) obj2);
            case 27:
                return AdsDomainModule.adsDomainDefinition5((Scope) obj, (ParametersHolder) obj2);
            case 28:
                return AdsDomainModule.adsDomainDefinition6((Scope) obj, (ParametersHolder) obj2);
            // Reached by any id not listed above, such as 29, a negative id or one above 29, so an
            // id outside 0–28 still returns a value rather than throwing.
            default:
                return ProfileImageConfirmationModuleKt.profileImageConfirmationDefinition0((Scope) obj, (ParametersHolder) obj2);
        }
    }
}
