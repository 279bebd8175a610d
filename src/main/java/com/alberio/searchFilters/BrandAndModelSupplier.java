/*
 * Wraps one of two brand-based car-model lookups as an RxJava Supplier, so the repository call
 * runs only when get is called, not when the object is built. caseId picks the lookup, and brand
 * is passed on as given.
 */
package com.alberio.searchFilters;

import io.reactivex.rxjava3.functions.Supplier;

public final class BrandAndModelSupplier implements Supplier {
    // Selects which query this instance supplies.
    public final int caseId;
    public final BrandAndModelRepository repository;
    public final String brand;

    public BrandAndModelSupplier(BrandAndModelRepository brandAndModelRepository, String str, int i) {
        this.caseId = i;
        this.repository = brandAndModelRepository;
        this.brand = str;
    }

    @Override
    public final Object get() {
        // Only caseId 0 fetches by fetchCarModels; any other value, such as 1 or -3, uses the
        // brand-name lookup.
        switch (this.caseId) {
            case 0:
                return BrandAndModelRepository$getCarModels$1.fetchCarModels(this.repository, this.brand);
            default:
                return BrandAndModelRepository$getCarModelsForCarBrandName$1.fetchCarModelsForCarBrandName(this.repository, this.brand);
        }
    }
}
