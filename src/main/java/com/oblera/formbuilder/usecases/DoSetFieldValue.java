/*
 * Carries a field value change through a form's rules: each rule run against the changed field may
 * return data for the rule's own target field, for children of a field set, or for a remote fetch
 * through the repository. Applying a new value calls setFieldValue again, so rule chains recurse
 * and stop where a value already matches. Each changed field and each start or end of remote
 * loading is pushed to a publish subject, which late subscribers miss. Repository subscriptions go
 * into a composite disposable that stop() clears.
 */
package com.oblera.formbuilder.usecases;

import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.FieldData;
import com.oblera.formbuilder.entities.FieldSet;
import com.oblera.formbuilder.entities.Form;
import com.oblera.formbuilder.entities.LocationMap;
import com.oblera.formbuilder.entities.MapField;
import com.oblera.formbuilder.entities.Rule;
import com.oblera.formbuilder.repository.FieldDataRepository;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class DoSetFieldValue {

    private final PublishSubject<Field> fieldToUpdateStream = PublishSubject.create();
    private FieldDataRepository fieldDataRepository;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public DoSetFieldValue() {

    }

    /**
     * Returns whether anything changed and publishes this field at most once for its own changes;
     * field set children are published by their own recursive calls, and a new value can set off
     * further rule chains before this field is published.
     */
    private boolean applyChangesToField(Form form, FieldData fieldData, Field field) {
        boolean hasChanged = field.apply(fieldData);

        applyFieldDataToFieldSet(form, fieldData, field);

        if (hasFieldDataValidValue(fieldData, field)) {
            setFieldValue(form, field, fieldData.getValue());
            hasChanged = true;
        }

        if (hasChanged) {
            fieldToUpdateStream.onNext(field);
        }
        return hasChanged;
    }

    private void applyFieldData(Form form, Field field, FieldData fieldData, List<Field> dependencies) {

        applyChangesToField(form, fieldData, field);

        // Remote fetching starts only after the local data is applied, and the rule's dependent
        // fields are passed to the repository.
        if (fieldData.isRemote()) {
            getRemoteFieldData(form, dependencies, field);
        }
    }

    private void applyFieldDataToFieldSet(Form form, FieldData fieldData, Field field) {

        // Only a field set that receives data with a child map is handled; child keys the set does
        // not know are skipped.
        if (fieldData.getFields() != null) {
            if (field instanceof FieldSet) {
                FieldSet fieldSet = (FieldSet) field;

                Set<Map.Entry<String, FieldData>> fields = fieldData.getFields().entrySet();

                for (Map.Entry<String, FieldData> childFieldEntry : fields) {

                    Field currentChildField = fieldSet.getField(childFieldEntry.getKey());

                    if (currentChildField != null) {
                        applyChangesToField(form, childFieldEntry.getValue(), currentChildField);
                    }
                }
            }
        }
    }

    private void getRemoteFieldData(Form form, List<Field> dependencies, Field field) {

        field.setLoading(true);

        // Published before the request so observers see the loading state first.
        fieldToUpdateStream.onNext(field);

        if (fieldDataRepository != null) {
            Disposable fieldDataRepositorySubscription =
                fieldDataRepository.getFieldData(form, field, dependencies)
                    .subscribe(fieldData -> onRemoteFieldLoaded(field, form, fieldData),
                        error -> onRemoteFieldError(field, error));

            compositeDisposable.add(fieldDataRepositorySubscription);
        } else {
            field.setLoading(false);
            fieldToUpdateStream.onNext(field);
        }
    }

    /**
     * Valid means non-null and different from the current value: data "b" on a field holding "a"
     * passes, while "a" on "a" or a null value does not.
     */
    private boolean hasFieldDataValidValue(FieldData fieldData, Field field) {
        return fieldData.getValue() != null
            && !fieldData.getValue().equals(field.getValue());
    }

    private void onRemoteFieldLoaded(Field field, Form form, FieldData fieldData) {
        field.setLoaded(true);
        field.setLoading(false);
        // The end of loading is published even when the data changes nothing, but only once.
        if (!applyChangesToField(form, fieldData, field)) {
            fieldToUpdateStream.onNext(field);
        }
    }

    private void onRemoteFieldError(Field field, Throwable error) {
        field.setLoading(false);
        fieldToUpdateStream.onNext(field);
    }

    /**
     * Every rule of the form is run against the changed field; a null result means that rule gives
     * no change.
     */
    private void makeChangesWithRules(Form form, Field field) {
        for (Rule rule : form.getRules()) {
            FieldData fieldData = rule.execute(field);

            if (fieldData != null) {
                applyFieldData(form, rule.getField(), fieldData, rule.getDependentFields());
            }
        }
    }

    public Observable<Field> getFieldToUpdateStream() {
        return fieldToUpdateStream;
    }

    public void reloadField(Form form, Field field) {

        Rule rule = form.getFieldRule(field);

        if (rule != null) {
            FieldData fieldData = rule.execute();

            if (fieldData != null) {
                applyFieldData(form, rule.getField(), fieldData, rule.getDependentFields());
            }
        }
    }

    /**
     * value must not be null, since equals is called on it; an unchanged value skips rule
     * evaluation, which is what ends rule chains.
     */
    public void setFieldValue(Form form, Field field, String value) {

        if (!value.equals(field.getValue())) {
            field.setValue(value);
            makeChangesWithRules(form, field);
        }
    }

    public void stop() {
        compositeDisposable.clear();
    }

    public DoSetFieldValue(FieldDataRepository fieldDataRepository) {
        this.fieldDataRepository = fieldDataRepository;
    }

    /**
     * Runs only on subscription; the location is set and rules run every time, with no
     * unchanged-value check and no publishing of the map field itself.
     */
    public Single<Field> setFieldValue(Form form, MapField field, LocationMap locationMap) {
        return Single.fromCallable(() -> {
            field.setLocation(locationMap);
            makeChangesWithRules(form, field);
            return field;
        });
    }
}
