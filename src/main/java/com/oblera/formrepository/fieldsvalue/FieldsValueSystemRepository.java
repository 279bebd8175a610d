/*
 * Saves a form's field values as a single JSON string in the SharedPreferences named by formId.
 * clearFieldsValue and setFieldsValue write as soon as they are called, not on subscription, and
 * the Single they return simply emits true. getFieldsValue defers the read and parse until the
 * Single is subscribed.
 */
package com.oblera.formrepository.fieldsvalue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.oblera.formbuilder.entities.Form;
import com.oblera.formbuilder.repository.FieldsValueRepository;

import io.reactivex.rxjava3.core.Single;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class FieldsValueSystemRepository implements FieldsValueRepository {

    private static final String FIELDS_VALUE = "fieldsValue";

    private final Context context;
    private final String formId;
    private final Gson gson = new Gson();

    public FieldsValueSystemRepository(String formId, Context context) {
        this.formId = formId;
        // Holding the application context keeps this repository from retaining a shorter-lived
        // context.
        this.context = context.getApplicationContext();
    }

    @NotNull
    @Override
    public Single<Boolean> clearFieldsValue(@NotNull Form form) {
        // Clearing stores an empty JSON object rather than removing the key, so a later read
        // yields an empty map.
        setResource(gson.toJson(Collections.emptyMap()));

        return Single.fromCallable(() -> true);
    }

    @NotNull
    @Override
    public Single<Map<String, Object>> getFieldsValue(@NonNull @NotNull Form form) {
        return Single.fromCallable(this::getResource);
    }

    @NotNull
    @Override
    public Single<Boolean> setFieldsValue(@NotNull Form form) {
        setResource(gson.toJson(form.getFormValues()));

        return Single.fromCallable(() -> true);
    }

    private Map<String, Object> getResource() {
        // The values are parsed with a string-to-string type even though the method returns
        // Map<String, Object>. If no value has been saved, the default "{}" yields an empty map.
        Type type = new TypeToken<Map<String, String>>(){}.getType();
        SharedPreferences prefs = context.getSharedPreferences(formId, Context.MODE_PRIVATE);
        return gson.fromJson(prefs.getString(FIELDS_VALUE, "{}"), type);
    }

    private void setResource(String fieldsValue) {
        SharedPreferences prefs = context.getSharedPreferences(formId, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(FIELDS_VALUE, fieldsValue);
        // apply writes to disk asynchronously, so true is emitted before the write has finished.
        editor.apply();
    }
}
