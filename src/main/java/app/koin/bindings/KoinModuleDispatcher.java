/*
 * Serves as a single Koin definition factory for thirty definitions spread over eight modules.
 * Each instance holds a fixed index. When Koin calls invoke with the resolving Scope and the
 * ParametersHolder, that index picks which module factory builds the object. The scope and
 * parameters pass through unchanged, so each factory resolves its own dependencies from them.
 * Instances share no state beyond their own index.
 */
package app.koin.bindings;

import com.alberio.domain.contact.di.ContactDomainModule;
import com.alberio.domain.listing.di.ListingModule;
import com.alberio.domain.products.ads.di.ProductAdsDomainModule;
import com.alberio.forcedupdate.di.ForcedUpdateCoreModule;
import com.alberio.formbuilder.di.FormBuilderUiModule;
import com.alberio.protection.di.ProtectionModule;
import com.alberio.userArea.consents.di.UserConsentsModuleKt;
import com.alberio.userArea.userAccount.di.UserAccountModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class KoinModuleDispatcher implements Function2 {
	/**
	 * Set once at construction. Values 0 to 28 each map to their own case, and every other value,
	 * negative ones included, reaches the default branch.
	 */
	public final int index;

	/**
	 * Takes the index with no range check, so construction never fails; an unmatched index only
	 * shows at invoke time, when it builds the second product-ads definition.
	 */
	public KoinModuleDispatcher(int i) {
		this.index = i;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object obj, Object obj2) {
		// Read into a local once; the field is final, so the definition an instance produces never
		// changes between calls.
		int i = this.index;
		// These casts throw ClassCastException if the arguments have other types; a null argument
		// passes the cast and reaches the factory as null.
		Scope scope = (Scope) obj;
		ParametersHolder parametersHolder = (ParametersHolder) obj2;
		// Each index selects one Koin definition from the modules below.
		switch (i) {
			// Indexes are grouped by module, e.g. 0 and 1 for contact and 2 and 3 for forced
			// update; renumbering a case changes what every instance already built with that index
			// produces.
			case 0:
				return ContactDomainModule.createFirstContactDefinition(scope, parametersHolder);
			case 1:
				return ContactDomainModule.createSecondContactDefinition(scope, parametersHolder);
			case 2:
				return ForcedUpdateCoreModule.createFirstForcedUpdateDefinition(scope, parametersHolder);
			case 3:
				return ForcedUpdateCoreModule.createSecondForcedUpdateDefinition(scope, parametersHolder);
			case 4:
				return UserConsentsModuleKt.createFirstConsentsDefinition(scope, parametersHolder);
			case 5:
				return UserConsentsModuleKt.createSecondConsentsDefinition(scope, parametersHolder);
			case 6:
				return ListingModule.createFirstListingDefinition(scope, parametersHolder);
			case 7:
				return ListingModule.createSecondListingDefinition(scope, parametersHolder);
			case 8:
				return FormBuilderUiModule.createFirstFormBuilderDefinition(scope, parametersHolder);
			case 9:
				return FormBuilderUiModule.createSecondFormBuilderDefinition(scope, parametersHolder);
			// The form builder module takes twelve consecutive indexes, 8 through 19, the largest
			// block here.
			case 10:
				return FormBuilderUiModule.createThirdFormBuilderDefinition(scope, parametersHolder);
			case 11:
				return FormBuilderUiModule.createFourthFormBuilderDefinition(scope, parametersHolder);
			case 12:
				return FormBuilderUiModule.createFifthFormBuilderDefinition(scope, parametersHolder);
			case 13:
				return FormBuilderUiModule.createSixthFormBuilderDefinition(scope, parametersHolder);
			case 14:
				return FormBuilderUiModule.createSeventhFormBuilderDefinition(scope, parametersHolder);
			case 15:
				return FormBuilderUiModule.createEighthFormBuilderDefinition(scope, parametersHolder);
			case 16:
				return FormBuilderUiModule.createNinthFormBuilderDefinition(scope, parametersHolder);
			case 17:
				return FormBuilderUiModule.createTenthFormBuilderDefinition(scope, parametersHolder);
			case 18:
				return FormBuilderUiModule.createEleventhFormBuilderDefinition(scope, parametersHolder);
			case 19:
				return FormBuilderUiModule.createTwelfthFormBuilderDefinition(scope, parametersHolder);
			case 20:
				// The protection module spans indexes 20 to 25, six definitions in a row.
				return ProtectionModule.createFirstProtectionDefinition(scope, parametersHolder);
			case 21:
				return ProtectionModule.createSecondProtectionDefinition(scope, parametersHolder);
			case 22:
				return ProtectionModule.createThirdProtectionDefinition(scope, parametersHolder);
			case 23:
				return ProtectionModule.createFourthProtectionDefinition(scope, parametersHolder);
			case 24:
				return ProtectionModule.createFifthProtectionDefinition(scope, parametersHolder);
			case 25:
				return ProtectionModule.createSixthProtectionDefinition(scope, parametersHolder);
			case 26:
				return UserAccountModuleKt.createFirstUserAccountDefinition(scope, parametersHolder);
			case 27:
				return UserAccountModuleKt.createSecondUserAccountDefinition(scope, parametersHolder);
			case 28:
				return ProductAdsDomainModule.createFirstProductAdsDefinition(scope, parametersHolder);
			// Reached by index 29 and by any index outside 0 to 28, so an instance built with 40
			// or -1 also yields the second product-ads definition.
			default:
				return ProductAdsDomainModule.createSecondProductAdsDefinition(scope, parametersHolder);
		}
	}
}
