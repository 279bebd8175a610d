/*
 * Wraps one deferred call as a java.util.concurrent.Callable. The constructor stores a target
 * object and an int selector. call() switches on the selector, casts the target to the type that
 * branch expects, and returns what the matching static or instance call produces. Selectors 0 to
 * 12 each map to one call, and every other value, negatives included, falls to the
 * ConfigStorageClient read. Both fields are fixed at construction, so whoever builds an instance
 * must pair each number with a target of the matching type.
 */
package app.callable;

import androidx.work.impl.utils.IdGenerator;

import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;
import com.alberio.features.common.ads.favorites.AddOrRemoveCarouselAdFavoriteUseCase;
import com.alberio.features.common.ads.favorites.AddOrRemoveFavoriteUseCase;
import com.alberio.publish.repository.CarClassifierRepositoryKt;
import com.alberio.publish.repository.getForm.FormRepositoryImpl;
import com.alberio.publish.service.HttpCarClassificationResponse;
import com.oblera.formbuilder.entities.Form;
import com.oblera.formbuilder.usecases.DoSubmit;
import com.oblera.formrepository.entities.FormDto;
import com.oblera.formrepository.entities.FormResourceDto;
import com.oblera.formrepository.fieldsvalue.FieldsValueSystemRepository;
import com.oblera.formrepository.form.FormDiskRepository;
import com.oblera.formrepository.form.FormMemoryRepository;
import com.oblera.ui.gallerypicker.bucket.entity.BucketsResource;
import com.oblera.ui.gallerypicker.bucket.repository.MediastoreBucketsRepository;
import com.oblera.ui.gallerypicker.bucket.usecase.DoGetBucketsPage;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class CallableDispatcher implements Callable {

    // Object handed to the selected call.
    public final Object target;

    // Selects which call call() delegates to.
    public final int type;

    /**
     * Arguments are stored without checks, so a mismatched target only fails later, inside call(),
     * with a ClassCastException from the cast in the selected branch.
     */
    public CallableDispatcher(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        switch (this.type) {
            case 0:
                return FormDiskRepository.a((FormResourceDto) this.target);
            case 1:
                return FormMemoryRepository.a((FormMemoryRepository) this.target);
            case 2:
                return DoGetBucketsPage.a((BucketsResource) this.target);
            case 3:
                return IdGenerator.b((IdGenerator) this.target);
            case 4:
                return UserMetadata.b((UserMetadata) this.target);
            case 5:
                return AddOrRemoveCarouselAdFavoriteUseCase.isUserLoggedFrom((AddOrRemoveCarouselAdFavoriteUseCase) this.target);
            case 6:
                return AddOrRemoveFavoriteUseCase.isUserLoggedFrom((AddOrRemoveFavoriteUseCase) this.target);
            case 7:
                return CarClassifierRepositoryKt.a((HttpCarClassificationResponse) this.target);
            case 8:
                return FormRepositoryImpl.mapForm((FormDto) this.target);
            case 9:
                return DoSubmit.b((Form) this.target);
            case 10:
                return FieldsValueSystemRepository.c((FieldsValueSystemRepository) this.target);
            case 11:
                return MediastoreBucketsRepository.a((MediastoreBucketsRepository) this.target);
            // Unlike the static cases, this branch and the default call a method on the target
            // itself. A null target therefore throws NullPointerException here, while the static
            // branches hand null on to their callee.
            case 12:
                return ((RemoteConfigComponent) this.target).getDefault();
            default:
                return ((ConfigStorageClient) this.target).read();
        }
    }
}
