/*
 * Adapts two Retrofit services into reactive calls for an ad's photos. Listing maps the API
 * response into AdPhotos and NewAdPhoto objects, and deletion passes straight through. Reordering
 * turns a non-2xx status into an error. Uploading sends raw bytes as a multipart part to the image
 * server's subdomain, and it succeeds only if the response body contains a fixed marker.
 */
package com.alberio.milanunciosandroid.adphotos.datasource;

import android.net.Uri;

import com.alberio.milanunciosandroid.adphotos.agent.model.AdPhotos;
import com.alberio.milanunciosandroid.adphotos.agent.model.NewAdPhoto;
import com.alberio.milanunciosandroid.adphotos.datasource.api.AdPhotosApiService;
import com.alberio.milanunciosandroid.adphotos.datasource.api.UploadPhotosApiService;
import com.alberio.milanunciosandroid.adphotos.datasource.api.model.AdPhotosApiResponse;
import com.alberio.milanunciosandroid.adphotos.datasource.api.model.PhotoApiResponse;
import com.alberio.milanunciosandroid.adphotos.upload.ImageNotUploadedError;
import com.alberio.milanunciosandroid.adphotos.upload.ImageUploadParameters;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class PhotosApiDatasource {

  /**
   * Sent as the do query parameter on every upload.
   */
  private static final String UPLOAD_PARAM = "upload";

  /**
   * Lowercase marker looked for in the lowercased upload response. Finding it is the only signal
   * that an upload succeeded.
   */
  private static final String OK_HINT = "valido.gif";

  private final AdPhotosApiService service;

  private final UploadPhotosApiService uploadPhotosService;

  public PhotosApiDatasource(AdPhotosApiService service, UploadPhotosApiService uploadPhotosService) {
    this.service = service;
    this.uploadPhotosService = uploadPhotosService;
  }

  public Observable<AdPhotos> getAdPhotos(int adId) {
    return service.getAdPhotos(adId).map(adPhotosApiResponse -> mapToDomain(adPhotosApiResponse));
  }

  public Completable deletePhoto(int adId, int photoId, String key) {
    return service.deletePhoto(adId, photoId, key);
  }

  public Completable reorderPhotos(int adId, String photos) {
    // HTTP error statuses arrive here as Response values rather than errors, so any non-2xx status
    // becomes an error. Transport failures still come from the service Observable itself.
    return service.reorderPhotos(adId, photos).flatMapCompletable(response -> Completable.create(emitter -> {
      if (response.isSuccessful()) {
        emitter.onComplete();
      } else {
        emitter.onError(new Exception("Image not reordered"));
      }
    }));
  }

  public Completable uploadPhoto(ImageUploadParameters imageUploadParameters, byte[] bytes) {
    int photoId = imageUploadParameters.getPhotoId();
    int adId = imageUploadParameters.adId();
    String key = imageUploadParameters.key();
    String server = imageUploadParameters.server();
    String serverNumber = extractSubdomain(server);
    String imagePath = imageUploadParameters.getPhotoPath();
    // Only the bare file name is sent. The photo content comes from bytes, not from reading this
    // path.
    String fileName = new File(imagePath).getName();

    MultipartBody.Part fileToUploadBody = buildBody(bytes, fileName);
    RequestBody description = buildDescription(fileName);

    return
      uploadPhotosService
        .uploadPhoto(serverNumber, photoId, adId, key, UPLOAD_PARAM, description, fileToUploadBody)
        .flatMapCompletable(this::bodyContainsOk);
  }

  /**
   * Keeps the first dot-separated label of the host, so a host of abc.def.ghi yields abc. If the
   * string has no parsable host, getHost returns null and the split throws before uploadPhoto
   * returns.
   */
  private String extractSubdomain(String server) {
    Uri uri = Uri.parse(server);
    String[] split = uri.getHost().split("\\.");

    return split[0];
  }

  /**
   * Converts the photos in their API order. A null photos list makes the loop throw, and the
   * enclosing map turns that into onError.
   */
  private AdPhotos mapToDomain(AdPhotosApiResponse adPhotosApiResponse) {
    List<NewAdPhoto> adPhotoDomainList = new ArrayList<>();

    for (PhotoApiResponse photoApiResponse : adPhotosApiResponse.getPhotos()) {
      adPhotoDomainList.add(mapToDomain(photoApiResponse));
    }

    return new AdPhotos(
      adPhotosApiResponse.getAdId(),
      adPhotosApiResponse.getServer(),
      adPhotosApiResponse.getKey(),
      adPhotoDomainList
    );
  }

  private MultipartBody.Part buildBody(byte[] bytes, String fileName) {
    RequestBody requestFileToUpload = RequestBody.create(MediaType.parse("multipart/form-data"), bytes);
    return MultipartBody.Part.createFormData("uploadFile1", fileName, requestFileToUpload);
  }

  private RequestBody buildDescription(String fileName) {
    return RequestBody.create(MediaType.parse("multipart/form-data"), fileName);
  }

  private NewAdPhoto mapToDomain(PhotoApiResponse photoApiResponse) {
    return new NewAdPhoto(photoApiResponse.getId(), photoApiResponse.getUrl(), photoApiResponse.isMainPhoto());
  }

  /**
   * Reads the whole body once. A missing marker yields an ImageNotUploadedError with a message,
   * and a read or runtime failure yields one wrapping the cause.
   */
  private Completable bodyContainsOk(ResponseBody resp) {
    try {
      String body = resp.string().toLowerCase(Locale.getDefault());

      if (body.contains(OK_HINT)) {
        return Completable.complete();
      } else {
        return Completable.error(new ImageNotUploadedError("Response does not contain OK_HINT"));
      }
    } catch (IOException | RuntimeException e) {
      return Completable.error(new ImageNotUploadedError(e));
    }
  }
}
