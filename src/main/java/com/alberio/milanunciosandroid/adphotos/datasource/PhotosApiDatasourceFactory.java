/*
 * Builds a new PhotosApiDatasource on each call and chooses the ad-photos service by session
 * state. When a user token is present, the generator's token-carrying service is used; otherwise
 * the plain one is. The upload service is passed in once and shared by every datasource the
 * factory creates.
 */
package com.alberio.milanunciosandroid.adphotos.datasource;

import com.alberio.apiClient.ApiServiceGenerator;
import com.alberio.core.session.SessionRepository;
import com.alberio.milanunciosandroid.adphotos.datasource.api.AdPhotosApiService;
import com.alberio.milanunciosandroid.adphotos.datasource.api.UploadPhotosApiService;

public class PhotosApiDatasourceFactory {

    private SessionRepository sessionRepository;
    private ApiServiceGenerator apiServiceGenerator;
    private UploadPhotosApiService uploadPhotosApiService;

    public PhotosApiDatasourceFactory(SessionRepository sessionRepository,
                                      ApiServiceGenerator apiServiceGenerator,
                                      UploadPhotosApiService uploadPhotosApiService) {
        this.sessionRepository = sessionRepository;
        this.apiServiceGenerator = apiServiceGenerator;
        this.uploadPhotosApiService = uploadPhotosApiService;
    }

    public PhotosApiDatasource getPhotosApiDatasource() {
        AdPhotosApiService adPhotosApiService;
        // The token is checked on each call, not at construction. A datasource created after login
        // gets the token service, and one created earlier keeps the service it was given.
        if (sessionRepository.getUserToken() != null) {
            adPhotosApiService = apiServiceGenerator.getServiceWithToken(AdPhotosApiService.class);
        } else {
            adPhotosApiService = apiServiceGenerator.getService(AdPhotosApiService.class);
        }
        return new PhotosApiDatasource(adPhotosApiService, uploadPhotosApiService);
    }
}
