/*
 * Gson-mapped wrapper pairing a resource id with the FormDto under the "form" key; the no-argument
 * constructor sets the id to "" but leaves formDto null.
 */
package com.oblera.formrepository.entities;

import com.google.gson.annotations.SerializedName;

public class FormResourceDto {
    @SerializedName("id")
    private String id;

    @SerializedName("form")
    private FormDto formDto;

    public FormResourceDto() {
        id = "";
    }

    public FormDto getFormDto() {
        return formDto;
    }

    public String getId() {
        return id;
    }

    public FormResourceDto(String id, FormDto formDto) {
        this.id = id;
        this.formDto = formDto;
    }
}
