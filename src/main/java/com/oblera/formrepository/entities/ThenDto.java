/*
 * Gson-mapped outcome of a ClauseDto: field data and a primitive remote flag that reads false when
 * the JSON omits it.
 */
package com.oblera.formrepository.entities;

import com.google.gson.annotations.SerializedName;

public class ThenDto {

    @SerializedName("data")
    private FieldDataDto data;
    @SerializedName("remote")
    private boolean remote;

    public FieldDataDto getData() {
        return data;
    }

    public boolean getRemote() {
        return remote;
    }
}
