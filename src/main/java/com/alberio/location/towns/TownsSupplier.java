/*
 * Holds up to three arguments and a selector, and performs nothing until an RxJava Supplier's get
 * is called. At that point get casts the stored values back and forwards them to one of three
 * static methods: a town lookup by coordinates, a town lookup by address, or saved-search
 * creation. Any IOException from the chosen method propagates out of get.
 */
package com.alberio.location.towns;

import android.location.Address;

import com.alberio.currentSearch.Search;
import com.alberio.location.entities.Coordinates;
import com.alberio.location.entities.Province;
import com.alberio.savedsearch.SaveSearchUseCase;

import io.reactivex.rxjava3.functions.Supplier;

import java.io.IOException;

public final class TownsSupplier implements Supplier {
    /**
     * The three fields are untyped, and their meaning depends on the selector. For example,
     * dependency is a TownsRepository in cases 0 and 1 but a SaveSearchUseCase otherwise.
     */
    public final Object dependency;
    public final Object extra;
    public final Object primary;
    public final /* synthetic */ int selector;

    /**
     * Fixes the selector at 1, so these arguments reach findTownsByAddress as address, repository,
     * province.
     */
    public /* synthetic */ TownsSupplier(Address address, TownsRepository townsRepository, Province province) {
        this.selector = 1;
        this.primary = address;
        this.dependency = townsRepository;
        this.extra = province;
    }

    /**
     * The first argument is stored in dependency and the third in primary, a different order from
     * the fields set by the other constructor. Selector 0 gives the coordinates lookup, and any
     * value other than 0 or 1 gives createSavedSearch.
     */
    public TownsSupplier(Object obj, int i, Object obj2, Object obj3) {
        this.selector = i;
        this.dependency = obj;
        this.primary = obj2;
        this.extra = obj3;
    }

    @Override // io.reactivex.rxjava3.functions.Supplier
    public final Object get() throws IOException {
        Object obj = this.primary;
        Object obj2 = this.dependency;
        switch (this.selector) {
            case 0:
                return TownsRepository.findTownsByCoordinates((TownsRepository) obj2, (Coordinates) obj, (Province) this.extra);
            case 1:
                return TownsRepository.findTownsByAddress((Address) obj, (TownsRepository) obj2, (Province) this.extra);
            default:
                return SaveSearchUseCase.createSavedSearch((SaveSearchUseCase) obj2, (Search) obj, (String) this.extra);
        }
    }
}
