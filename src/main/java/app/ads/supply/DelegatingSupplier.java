/*
 * Defers one of two computations until get() is called, building the value from the stored source
 * object. The kind chosen at construction decides both the delegate and the type that source must
 * have.
 */
package app.ads.supply;

import com.alberio.ad.dto.AdDefinition;
import com.alberio.domain.common.ads.blacklist.FilterAdPhotosUseCase;
import com.alberio.searchFilters.repository.SearchFormRepository;
import com.oblera.formrepository.entities.FormResourceDto;

import io.reactivex.rxjava3.functions.Supplier;

public final class DelegatingSupplier implements Supplier {

    public final Object source;
    // Selects which delegate produces the value.
    public final int kind;

    public DelegatingSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        // kind 0 needs an AdDefinition and every other value needs a FormResourceDto; a mismatched
        // source throws ClassCastException only when get() runs, not at construction.
        switch (kind) {
            case 0:
                return FilterAdPhotosUseCase.filterAdPhotos((AdDefinition) source);
            default:
                return SearchFormRepository.createSearchForm((FormResourceDto) source);
        }
    }
}
