/*
 * Feeds a RecyclerView one row per form field, from a flat list that changeFields builds by
 * inserting the children of each non-step FieldSet right after it, recursively. Every
 * position-based method indexes into that flat list. Each row's view type is itself a layout id:
 * the hidden-field layout for hidden fields, otherwise the one the FieldViewSelector picks, and
 * onCreateViewHolder inflates it directly. ViewHolder finds the FieldView and binds the field with
 * the shared FieldActions. changeFields sends no change notification, so the caller must notify
 * afterwards.
 */
package com.oblera.formui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;
import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.FieldSet;
import com.oblera.formbuilder.presenters.FieldActions;
import com.oblera.formui.base.adapter.FieldViewSelector;
import com.oblera.formui.base.view.FieldView;

import java.util.ArrayList;
import java.util.List;

public class FieldsAdapter extends RecyclerView.Adapter<FieldsAdapter.ViewHolder> {

    private final FieldActions fieldActions;
    private FieldViewSelector fieldViewSelector;
    private List<Field> fields = new ArrayList<>();
    private static final String FIELDSET_DISPLAY_STEP = "STEP";

    public FieldsAdapter(final FieldActions fieldActions, final FieldViewSelector fieldViewSelector) {
        this.fieldActions = fieldActions;
        this.fieldViewSelector = fieldViewSelector;
    }

    /**
     * Depth-first, parent before children: [A, S{B, C}, D] with S inline gives [A, S, B, C, D]. A
     * STEP fieldset stays one row and its children are not added.
     */
    private List<Field> expandFields(final List<Field> fields) {
        ArrayList<Field> expandedFieldList = new ArrayList<>();

        for (Field f : fields) {
            expandedFieldList.add(f);
            if (isFieldsetInline(f)) {
                expandedFieldList.addAll(expandFields(((FieldSet) f).getFields()));
            }
        }

        return expandedFieldList;
    }

    /**
     * The display value is compared without regard to case, so "step" also counts as a step. A
     * FieldSet whose getDisplay() is null throws here.
     */
    private boolean isFieldsetInline(final Field field) {
        return (
            field instanceof FieldSet &&
            !FIELDSET_DISPLAY_STEP.equals(field.getDisplay().toUpperCase())
        );
    }

    public void changeFields(final List<Field> fields) {
        this.fields = expandFields(fields);
    }

    /**
     * Counts every row before the first field with the id, hidden rows included, so the result is
     * an adapter position: for [A, B(hidden), C], target C gives 2. Throws when no field matches
     * or when the first match is hidden.
     */
    public int getFieldVisiblePosition(final String targetFieldId)
        throws IllegalArgumentException {
        int visiblePosition = 0;

        for (Field f : fields) {
            if (!targetFieldId.equals(f.getId())) {
                visiblePosition++;
            } else {
                if (!f.isHidden()) return visiblePosition;
                break;
            }
        }
        throw new IllegalArgumentException();
    }

    @Override
    public int getItemCount() {
        return fields.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids come from Field.hashCode(), so two fields with equal hash codes share an id.
        return fields.get(position).hashCode();
    }

    @Override
    public int getItemViewType(final int position) {
        final Field field = fields.get(position);

        // The value returned is a layout resource id and reaches onCreateViewHolder as its layout
        // argument.
        return field.isHidden()
            ? R_2.layout.formbuilder_field_hidden_view_holder
            : fieldViewSelector.get(field);
    }

    /**
     * Every row holding the id is notified, not only the first; an unknown id notifies nothing.
     */
    public void updateField(final String fieldId) {
        int pos = 0;

        for (Field field : fields) {
            if (fieldId.equals(field.getId())) {
                notifyItemChanged(pos);
            }
            pos++;
        }
    }

    @Override
    public void onBindViewHolder(
        @NonNull final FieldsAdapter.ViewHolder holder,
        final int position
    ) {
        holder.bindField(fields.get(position));
    }

    @NonNull
    @Override
    public FieldsAdapter.ViewHolder onCreateViewHolder(
        @NonNull ViewGroup parent,
        final int layout
    ) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View v = LayoutInflater
            .from(parent.getContext())
            .inflate(layout, parent, false);

        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private FieldView fieldView;

        public ViewHolder(final View v) {
            super(v);

            // A layout must either be a FieldView itself or contain one with the id
            // field_container, or fieldView is left unset.
            if (v instanceof FieldView) {
                fieldView = (FieldView) v;
            } else {
                fieldView = (FieldView) v.findViewById(R_2.id.field_container);
            }
        }

        public void bindField(final Field field) {
            fieldView.bindField(field, fieldActions);
            // Only a FieldView that is also a View gets the tag, which holds the field's id.
            if (fieldView instanceof View) {
                View field_view = (View) fieldView;
                field_view.setTag(field.getId());
            }
        }
    }
}
