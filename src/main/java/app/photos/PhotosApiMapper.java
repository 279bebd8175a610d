/*
 * RxJava Function that routes each element to a PhotosApiDatasource step chosen by a fixed
 * selector. Selector 0 casts the input to AdPhotosApiResponse and passes it to toAdPhotos. Any
 * other value casts it to ResponseBody and passes it to checkBodyContainsOk.
 */
package app.photos;

import com.alberio.milanunciosandroid.adphotos.datasource.PhotosApiDatasource;
import com.alberio.milanunciosandroid.adphotos.datasource.api.model.AdPhotosApiResponse;

import io.reactivex.rxjava3.functions.Function;

import okhttp3.ResponseBody;

public final class PhotosApiMapper implements Function {
    public final int selector;
    public final PhotosApiDatasource datasource;

    public PhotosApiMapper(PhotosApiDatasource photosApiDatasource, int n) {
        this.selector = n;
        this.datasource = photosApiDatasource;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.selector) {
            default: {
                return PhotosApiDatasource.checkBodyContainsOk(this.datasource, (ResponseBody)object);
            }
            case 0:
        }
        return PhotosApiDatasource.toAdPhotos(this.datasource, (AdPhotosApiResponse)object);
    }
}
