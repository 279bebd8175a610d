/*
 * Gson-mapped rule clause: a list of operations under "when" and a ThenDto under "then", exposed
 * through getters only.
 */
package com.oblera.formrepository.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClauseDto {

    @SerializedName("then")
    private ThenDto then;
    @SerializedName("when")
    private List<OperationDto> when;

    public ThenDto getThen() {
        return then;
    }

    public List<OperationDto> getWhen() {
        return when;
    }
}
