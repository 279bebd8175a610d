package com.oblera.ui.gallerypicker.bucket.entity;

import com.oblera.ui.gallerypicker.models.Bucket;

import java.util.List;

/**
 * One page of the device gallery's image folders (buckets), newest first.
 */
public class BucketsResource {

    private final List<Bucket> buckets;

    public BucketsResource(List<Bucket> buckets) {
        this.buckets = buckets;
    }

    public List<Bucket> getBuckets() {
        return buckets;
    }
}
