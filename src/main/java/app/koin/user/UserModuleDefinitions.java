/*
 * Supplies Koin definition factories for user-related modules: each instance is a Function2 of
 * Scope and ParametersHolder, and its final classId chooses which static definition function
 * invoke calls. Ids run in blocks: 0 to profile-image confirmation, 1–4 common domain, 5–11 trust
 * common, 12–20 profile settings, 21–28 user, and every other id to the last user definition. The
 * profile-image-confirmation id here calls Definition1, while the ads dispatcher reaches
 * Definition0 through its default branch.
 */
package app.koin.user;

import com.alberio.domain.common.di.CommonDomainModule;
import com.alberio.features.trust.common.di.TrustCommonModule;
import com.alberio.profileImageConfirmation.di.ProfileImageConfirmationModuleKt;
import com.alberio.profileSettings.di.ProfileSettingsModule;
import com.alberio.user.di.UserModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class UserModuleDefinitions implements Function2 {
    /**
     * Only state of the instance, set once in the constructor; it decides the branch on every
     * invoke.
     */
    public final int classId;

    public UserModuleDefinitions(int i) {
        this.classId = i;
    }

    // Builds the Koin definition selected by classId.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts obj to Scope and obj2 to ParametersHolder, so other argument types
        // throw ClassCastException; the result is returned untyped as Object.
        switch (this.classId) {
            case 0:
                return ProfileImageConfirmationModuleKt.profileImageConfirmationDefinition1((Scope) obj, (ParametersHolder) obj2);
            // Common-domain ids start at 1, so the index is classId minus 1: classId 3 gives
            // commonDomainDefinition2.
            case 1:
                return CommonDomainModule.commonDomainDefinition0((Scope) obj, (ParametersHolder) obj2);
            case 2:
                return CommonDomainModule.commonDomainDefinition1((Scope) obj, (ParametersHolder) obj2);
            case 3:
                return CommonDomainModule.commonDomainDefinition2((Scope) obj, (ParametersHolder) obj2);
            case 4:
                return CommonDomainModule.commonDomainDefinition3((Scope) obj, (ParametersHolder) obj2);
            // Trust-common ids 5 to 11 map to indices 0 to 6 by subtracting 5.
            case 5:
                return TrustCommonModule.trustCommonDefinition0((Scope) obj, (ParametersHolder) obj2);
            case 6:
                return TrustCommonModule.trustCommonDefinition1((Scope) obj, (ParametersHolder) obj2);
            case 7:
                return TrustCommonModule.trustCommonDefinition2((Scope) obj, (ParametersHolder) obj2);
            case 8:
                return TrustCommonModule.trustCommonDefinition3((Scope) obj, (ParametersHolder) obj2);
            case 9:
                return TrustCommonModule.trustCommonDefinition4((Scope) obj, (ParametersHolder) obj2);
            case 10:
                return TrustCommonModule.trustCommonDefinition5((Scope) obj, (ParametersHolder) obj2);
            case 11:
                return TrustCommonModule.trustCommonDefinition6((Scope) obj, (ParametersHolder) obj2);
            // Profile-settings index is classId minus 12: classId 17 gives 17 − 12 = 5,
            // profileSettingsDefinition5.
            case 12:
                return ProfileSettingsModule.profileSettingsDefinition0((Scope) obj, (ParametersHolder) obj2);
            case 13:
                return ProfileSettingsModule.profileSettingsDefinition1((Scope) obj, (ParametersHolder) obj2);
            case 14:
                return ProfileSettingsModule.profileSettingsDefinition2((Scope) obj, (ParametersHolder) obj2);
            case 15:
                return ProfileSettingsModule.profileSettingsDefinition3((Scope) obj, (ParametersHolder) obj2);
            case 16:
                return ProfileSettingsModule.profileSettingsDefinition4((Scope) obj, (ParametersHolder) obj2);
            case 17:
                return ProfileSettingsModule.profileSettingsDefinition5((Scope) obj, (ParametersHolder) obj2);
            case 18:
                return ProfileSettingsModule.profileSettingsDefinition6((Scope) obj, (ParametersHolder) obj2);
            case 19:
                return ProfileSettingsModule.profileSettingsDefinition7((Scope) obj, (ParametersHolder) obj2);
            case 20:
                return ProfileSettingsModule.profileSettingsDefinition8((Scope) obj, (ParametersHolder) obj2);
            // User ids 21 to 28 map to userDefinition0 to userDefinition7 by subtracting 21.
            case 21:
                return UserModuleKt.userDefinition0((Scope) obj, (ParametersHolder) obj2);
            case 22:
                return UserModuleKt.userDefinition1((Scope) obj, (ParametersHolder) obj2);
            case 23:
                return UserModuleKt.userDefinition2((Scope) obj, (ParametersHolder) obj2);
            case 24:
                return UserModuleKt.userDefinition3((Scope) obj, (ParametersHolder) obj2);
            case 25:
                return UserModuleKt.userDefinition4((Scope) obj, (ParametersHolder) obj2);
            case 26:
                return UserModuleKt.userDefinition5((Scope) obj, (ParametersHolder) obj2);
            case 27:
                return UserModuleKt.userDefinition6((Scope) obj, (ParametersHolder) obj2);
            case 28:
                return UserModuleKt.userDefinition7((Scope) obj, (ParametersHolder) obj2);
            // Covers 29, which continues the user block as userDefinition8, and also any negative
            // or larger id, which therefore returns this definition rather than failing.
            default:
                return UserModuleKt.userDefinition8((Scope) obj, (ParametersHolder) obj2);
        }
    }
}
