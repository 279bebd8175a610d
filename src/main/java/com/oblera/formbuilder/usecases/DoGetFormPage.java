/*
 * Works out which FormPage to show for a form. A "step" form whose first two top-level fields are
 * FieldSets is shown one FieldSet at a time; neighbouring sets' labels serve as navigation labels,
 * and the last page carries the form's action label. Any other form becomes one page holding all
 * top-level fields. The current step is the top-level field whose id equals form.getCurrentPage(),
 * found by scanning. The public methods wrap the work in Single.fromCallable, so lookup failures
 * such as IndexOutOfBoundsException or FirstFormPageException reach subscribers as error signals.
 */
package com.oblera.formbuilder.usecases;

import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.FieldSet;
import com.oblera.formbuilder.entities.Form;
import com.oblera.formbuilder.entities.FormPage;
import com.oblera.formbuilder.exception.FirstFormPageException;
import com.oblera.formbuilder.exception.LastFormPageException;

import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;

public class DoGetFormPage {
    private static final String STEP = "step";

    /**
     * Example: with 3 top-level fields, position 1 gives 2 < 3, true; position 2 gives false.
     * Position -1 (page not found) gives true for any non-empty form.
     */
    private boolean hasNextStep(Form form, int currentPosition) {
        return currentPosition + 1 < form.getFields().size();
    }

    /**
     * An unknown page (-1) counts as having no previous step, which sends provideFormPage to the
     * first page.
     */
    private boolean hasPreviousStep(Form form, int currentPosition) {
        return (currentPosition) > 0;
    }

    /**
     * Only the first two top-level fields are checked; later entries are checked one by one when
     * getFieldSet and its neighbours look them up.
     */
    private boolean isStepForm(Form form) {
        return form.getType().equals(STEP) && form.getFields().size() >= 2
                && form.getFields().get(0) instanceof FieldSet
                && form.getFields().get(1) instanceof FieldSet;
    }

    /**
     * Returns the index of the first top-level field whose id matches currentPage, or -1 if none
     * does, including an empty currentPage.
     */
    private int getCurrentPosition(Form form, String currentPage) {
        for (Field field : form.getFields()) {
            if (field.getId().equals(currentPage)) {
                return form.getFields().indexOf(field);
            }
        }
        return -1;
    }

    /**
     * Throws IndexOutOfBoundsException both past the end and when the entry is not a FieldSet. A
     * negative position makes the list lookup itself throw.
     */
    private FieldSet getFieldSet(Form form, int stepPosition) {
        if (!containsFieldSet(form, stepPosition)) {
            throw new IndexOutOfBoundsException();
        }
        return (FieldSet) form.getFields().get(stepPosition);
    }

    private FieldSet getNextFieldSet(Form form, int stepPosition) {
        if (!containsNextFieldSet(form, stepPosition)) {
            throw new IndexOutOfBoundsException();
        }
        return (FieldSet) form.getFields().get(stepPosition + 1);
    }

    private FieldSet getPreviousFieldSet(Form form, int stepPosition) {
        if (!containsPreviousFieldSet(form, stepPosition)) {
            throw new IndexOutOfBoundsException();
        }
        return (FieldSet) form.getFields().get(stepPosition - 1);
    }

    private boolean containsFieldSet(Form form, int position) {
        return form.getFields().size() > position && form.getFields().get(position) instanceof FieldSet;
    }

    private boolean containsNextFieldSet(Form form, int stepPosition) {
        return containsFieldSet(form, stepPosition + 1);
    }

    /**
     * The bounds check comes first so that position 0 never reads index -1.
     */
    private boolean containsPreviousFieldSet(Form form, int stepPosition) {
        return stepPosition - 1 >= 0 && form.getFields().get(stepPosition - 1) instanceof FieldSet;
    }

    /**
     * Searches getAllFields rather than only the top-level fields, and returns an empty string
     * when no field has errors.
     */
    private String getFirstErrorFieldId(Form form) {
        for (Field field : form.getAllFields()) {
            if (field.hasErrorMessages()) {
                return field.getId();
            }
        }
        return "";
    }

    /**
     * Looks only one level into each top-level FieldSet and returns the set's id, not the inner
     * field's id.
     */
    private String getFirstErrorFormPagePosition(Form form) {
        for (Field field : form.getFields()) {
            if(field instanceof FieldSet) {
                for (Field innerField: ((FieldSet) field).getFields()) {
                    if(innerField.hasErrorMessages()) {
                        return field.getId();
                    }
                }
            }
        }
        return "";
    }

    private FormPage loadFormPage(Form form) throws Exception {
        return provideFormPage(form);
    }

    /**
     * Setting the current page first makes provideFormPage build the set that holds the first
     * error. If no set has errors the page id becomes empty, which provideFormPage treats as the
     * first page.
     */
    private FormPage loadFirstErrorFormPage(Form form) throws Exception {
        if (isStepForm(form)) {
            form.setCurrentPage(getFirstErrorFormPagePosition(form));;
        }
        FormPage formPage = provideFormPage(form);
        formPage.setCurrentField(getFirstErrorFieldId(form));
        return formPage;
    }

    private FormPage loadLastFormPage(Form form, int stepPosition) throws Exception {
        return provideLastFormPage(getFieldSet(form, stepPosition), getPreviousFieldSet(form, stepPosition),
                form.getActionLabel());
    }

    /**
     * Checks only the form type, not isStepForm. Example: current index 2 gives previous 1, a
     * middle page between sets 0 and 2. Current index 0 gives -1, and a missing page gives -2;
     * both throw FirstFormPageException.
     */
    private FormPage loadPreviousFormPage(Form form) throws Exception {
        if (form.getType().equals(STEP)) {
            int currentPosition = getCurrentPosition(form, form.getCurrentPage());
            int previousPosition = currentPosition - 1;
            if (previousPosition > 0) {
                return provideMiddleFormPage(getFieldSet(form, previousPosition),
                        getPreviousFieldSet(form, previousPosition),
                        getNextFieldSet(form, previousPosition));
            } else if (previousPosition == 0) {
                return provideFirstFormPage(getFieldSet(form, previousPosition),
                        getNextFieldSet(form, previousPosition));
            }
        }
        throw new FirstFormPageException();
    }

    private FormPage loadMiddleFormPage(Form form, int stepPosition) throws Exception {
        return provideMiddleFormPage(getFieldSet(form, stepPosition), getPreviousFieldSet(form, stepPosition),
                getNextFieldSet(form, stepPosition));
    }

    /**
     * The error focus here looks only at top-level fields, unlike getFirstErrorFieldId.
     */
    private FormPage provideSimpleFormPage(Form form) {
        return new FormPage(form.getId(), form.getLabel(),
                getFirstFieldWithErrors(form), form.getFields(), form.getActionLabel());
    }

    private String getFirstFieldWithErrors(Form form) {
        for (Field field: form.getFields()) {
            if (field.hasErrorMessages()) {
                return field.getId();
            }
        }
        return "";
    }

    /**
     * The next set's label fills the navigation slot, since a first page has no previous set.
     */
    private FormPage provideFirstFormPage(FieldSet currentFieldSet, FieldSet nextFieldSet) {
        return new FormPage(
                currentFieldSet.getId(),
                currentFieldSet.getLabel(),
                currentFieldSet.getFields(),
                nextFieldSet.getLabel()
        );
    }

    private FormPage provideMiddleFormPage(FieldSet currentFieldSet, FieldSet previousFieldSet,
                                           FieldSet nextFieldSet) {
        return new FormPage(
                currentFieldSet.getId(),
                currentFieldSet.getLabel(),
                currentFieldSet.getFields(),
                previousFieldSet.getLabel(),
                nextFieldSet.getLabel()
        );
    }

    private FormPage provideLastFormPage(FieldSet lastFieldSet, FieldSet previousFieldSet,
                                         String actionLabel) {
        return new FormPage(
                lastFieldSet.getId(),
                lastFieldSet.getLabel(),
                lastFieldSet.getFields(),
                previousFieldSet.getLabel(),
                actionLabel
        );
    }

    /**
     * Example with 3 sets: an empty or unmatched current page, or index 0, gives the first page;
     * index 1 gives a middle page between sets 0 and 2; index 2 has no next step and gives the
     * last page with set 1's label and the action label.
     */
    private FormPage provideFormPage(Form form) {
        if (isStepForm(form)) {
            int currentPosition = getCurrentPosition(form, form.getCurrentPage());
            if (form.getCurrentPage().isEmpty() || !hasPreviousStep(form, currentPosition)) {
                return provideFirstFormPage(getFieldSet(form, 0), getNextFieldSet(form, 0));
            } else if (hasNextStep(form, currentPosition)) {
                return provideMiddleFormPage(getFieldSet(form, currentPosition),
                        getPreviousFieldSet(form, currentPosition),
                        getNextFieldSet(form, currentPosition));
            } else {
                return provideLastFormPage(getFieldSet(form, currentPosition),
                        getPreviousFieldSet(form, currentPosition),
                        form.getActionLabel());
            }
        } else {
            return provideSimpleFormPage(form);
        }
    }

    public Single<FormPage> getFormPage(Form form) {
        return Single.fromCallable(() -> loadFormPage(form));
    }

    /**
     * Runs its checks at call time, not at subscription. Example with 3 sets: current 0 goes to a
     * middle page at 1, current 1 to the last page at 2, and current 2 to LastFormPageException.
     * An unmatched page gives next position 0 and so the first page. Non-step forms always get
     * LastFormPageException.
     */
    public Single<FormPage> getNextFormPage(Form form) {
        Map<String, List<String>> errors = form.getErrors();
        if (errors.isEmpty()) {
            if (form.getType().equals(STEP)) {
                int currentPosition = getCurrentPosition(form, form.getCurrentPage());
                int nextPosition = currentPosition + 1;
                if (nextPosition >= 0) {
                    if (nextPosition == 0) {
                        return Single.fromCallable(() -> provideFirstFormPage(getFieldSet(form, 0),
                                getNextFieldSet(form, 0)));
                    } else if (form.getFields().size() == nextPosition + 1) {
                        return Single.fromCallable(() -> loadLastFormPage(form, nextPosition));
                    } else if (form.getFields().size() > nextPosition) {
                        return Single.fromCallable(() -> loadMiddleFormPage(form, nextPosition));
                    }
                }
            }
            return Single.error(new LastFormPageException());
        } else {
            // The errors are written onto the fields right away, before subscription, so the
            // error-page search can find them.
            form.setErrorMessagesToFields(errors);
            return getFirstErrorFormPage(form);
        }
    }

    public Single<FormPage> getPreviousFormPage(Form form) {
        return Single.fromCallable(() -> loadPreviousFormPage(form));
    }

    private boolean hasPreviousStep(Form form, String currentPage) {
        for (Field field: form.getFields()) {
            if (field.getId().equals(currentPage)) {
                return form.getFields().indexOf(field) + 1 < form.getFields().size();
            }
        }
        return false;
    }

    /**
     * Builds the page lazily, so setting the current page and reading the errors happen only when
     * the Single is subscribed.
     */
    public Single<FormPage> getFirstErrorFormPage(Form form) {
        return Single.fromCallable(() -> loadFirstErrorFormPage(form));
    }
}
