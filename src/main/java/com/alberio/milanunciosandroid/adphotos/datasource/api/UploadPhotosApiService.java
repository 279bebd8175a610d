/*
 * Declares a multipart upload call whose absolute URL overrides the base URL. Its host is built on
 * each call from the imageServer argument.
 */
package com.alberio.milanunciosandroid.adphotos.datasource.api;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Upload Ad Photos service provided by the backend.
 */
public interface UploadPhotosApiService {

  /**
   * imageServer fills the host placeholder, so it must be a single label such as the one
   * extractSubdomain returns. The ids, key and do value go as query parameters.
   */
  @Multipart
  @POST("https://{imageServer}.photos.example/fotos.php")
  Observable<ResponseBody> uploadPhoto(
    @Path("imageServer") String imageServer,
    @Query("numfoto") int photoIndex,
    @Query("idanuncio") int adId,
    @Query("clave") String key,
    @Query("do") String doValue,
    @Part("uploadFile1") RequestBody description,
    @Part MultipartBody.Part file
  );

}
