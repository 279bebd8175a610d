/*
 * Declares three form-encoded POST calls on the main backend to list, delete and reorder an ad's
 * photos. Each call sends the ad id as the form field id.
 */
package com.alberio.milanunciosandroid.adphotos.datasource.api;

import com.alberio.milanunciosandroid.adphotos.datasource.api.model.AdPhotosApiResponse;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * AdPhotos services provided by the backend.
 */
public interface AdPhotosApiService {

  @FormUrlEncoded
  @POST("v2/misanuncios/fotosAnuncio.php")
  Observable<AdPhotosApiResponse> getAdPhotos(@Field("id") int adId);

  /**
   * The key travels as a URL query parameter, while both ids go in the form body.
   */
  @FormUrlEncoded
  @POST("v2/misanuncios/borrarFoto.php")
  Completable deletePhoto(@Field("id") int adId, @Field("foto") int photoId, @Query("clave") String key);

  /**
   * The raw Response wrapper lets callers inspect the HTTP status instead of receiving non-2xx
   * replies as errors.
   */
  @FormUrlEncoded
  @POST("v2/misanuncios/reordenarFotos.php")
  Observable<Response<ResponseBody>> reorderPhotos(@Field("id") int adId, @Field("multifoto") String photos);

}
