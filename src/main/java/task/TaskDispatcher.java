/*
 * Packs one deferred call into a Callable. The kind code set at construction decides which static
 * method call invokes, and first and second are cast to that method's parameter types. Codes 0
 * through 15 each have their own case, and any other value, negatives included, falls to the
 * default case. Only these casts tie the two objects to the code, so a mismatched pair fails with
 * ClassCastException when call runs, not when the task is built.
 */
package task;

import android.net.Uri;

import com.fenlelia.android.mushroom.domain.service.EventRequest;
import com.fenlelia.android.mushroom.domain.service.ThrottlerService;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.alberio.deeplink.data.DeepLinkSearchResponse;
import com.alberio.deeplink.search.DeepLinkSearchToSearchMapper;
import com.alberio.domain.search.saved.local.DBLocalRecentSearchDataSource;
import com.alberio.domain.search.saved.local.DBLocalSavedSearchDataSource;
import com.alberio.publish.repository.DiskDraftDatasource;
import com.alberio.publish.repository.NewPublishFieldsValueRepository;
import com.alberio.savedsearch.model.SavedSearch;
import com.alberio.searchFilters.repository.SearchFormRepository;
import com.oblera.formbuilder.entities.Form;
import com.oblera.formrepository.entities.FormDto;
import com.oblera.ui.gallerypicker.image.entity.ImageGalleryResource;
import com.oblera.ui.gallerypicker.image.repository.MediastoreImagesRepository;
import com.oblera.ui.gallerypicker.image.usecase.DoAddImage;
import com.oblera.ui.gallerypicker.image.usecase.DoSubmit;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.Callable;

public final class TaskDispatcher implements Callable {
    /**
     * Chooses the branch in call; it is final, so one instance always runs the same operation.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The kind code is the last parameter, after the two operands, which arrive in the order the
     * chosen case expects.
     */
    public TaskDispatcher(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object call() throws IOException {
        // Each case returns the target method's result directly; nothing is cached, so calling
        // twice repeats the work.
        switch (kind) {
            case 0:
                return UserMetadata.a((UserMetadata) first, (List) second);
            case 1:
                return DoAddImage.addImage((Uri) first, (ImageGalleryResource) second);
            case 2:
                return DoSubmit.submitImage((DoSubmit) first, (ImageGalleryResource) second);
            case 3:
                return ThrottlerService.throttleEvents((ThrottlerService) first, (List) second);
            case 4:
                return ThrottlerService.throttleEvent((ThrottlerService) first, (EventRequest) second);
            case 5:
                return DeepLinkSearchToSearchMapper.mapSearch((DeepLinkSearchToSearchMapper) first, (DeepLinkSearchResponse) second);
            case 6:
                // In cases 6, 7 and 9 the data object comes first and the source or repository
                // comes second, the reverse of cases such as 2, 3 and 8.
                return DBLocalRecentSearchDataSource.saveSearch((SavedSearch.Local) first, (DBLocalRecentSearchDataSource) second);
            case 7:
                return DBLocalSavedSearchDataSource.saveSearch((SavedSearch.Local) first, (DBLocalSavedSearchDataSource) second);
            case 8:
                return DiskDraftDatasource.processDraft((DiskDraftDatasource) first, (String) second);
            case 9:
                return NewPublishFieldsValueRepository.processForm((Form) first, (NewPublishFieldsValueRepository) second);
            case 10:
                return SearchFormRepository.mapForm((FormDto) first, (String) second);
            case 11:
                return MediastoreImagesRepository.queryImages((MediastoreImagesRepository) first, (String) second);
            case 12:
                return FirebaseRemoteConfig.a((FirebaseRemoteConfig) first, (FirebaseRemoteConfigSettings) second);
            case 13:
                return ConfigCacheClient.b((ConfigCacheClient) first, (ConfigContainer) second);
            case 14:
                return LottieAnimationView.a((LottieAnimationView) first, (String) second);
            case 15:
                // Here first must be an InputStream and second a String.
                return LottieCompositionFactory.d((InputStream) first, (String) second);
            default:
                // Reached for any kind outside 0 to 15; both operands must then be Strings.
                return LottieCompositionFactory.i((String) first, (String) second);
        }
    }
}
