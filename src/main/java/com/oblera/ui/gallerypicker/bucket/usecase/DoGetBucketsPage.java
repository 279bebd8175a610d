package com.oblera.ui.gallerypicker.bucket.usecase;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.oblera.ui.gallerypicker.bucket.entity.BucketsResource;
import com.oblera.ui.gallerypicker.models.Bucket;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The gallery's image folders whose name holds the given text, at most pageSize of them, each with its image count
 * and its newest image; read from the MediaStore.
 */
public class DoGetBucketsPage {

    private final Context context;

    public DoGetBucketsPage(Context context) {
        this.context = context.getApplicationContext();
    }

    public Single<BucketsResource> execute(String bucketName, int pageSize) {
        return Single.fromCallable(() -> new BucketsResource(queryBuckets(bucketName, pageSize)));
    }

    private List<Bucket> queryBuckets(String bucketName, int pageSize) {
        Map<String, Bucket> buckets = new LinkedHashMap<>();
        String[] projection = {
            MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        };
        try (Cursor cursor = context.getContentResolver().query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            MediaStore.Images.Media.SIZE + " > 0 AND " + MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " LIKE ?",
            new String[]{"%" + bucketName + "%"},
            MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String id = cursor.getString(1);
                Bucket bucket = buckets.get(id);
                if (bucket != null) {
                    bucket.setNumImages(bucket.getNumImages() + 1);
                } else if (buckets.size() < pageSize) {
                    Uri image = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
                    buckets.put(id, new Bucket(id, cursor.getString(2), 1, image));
                }
            }
        }
        return new ArrayList<>(buckets.values());
    }
}
