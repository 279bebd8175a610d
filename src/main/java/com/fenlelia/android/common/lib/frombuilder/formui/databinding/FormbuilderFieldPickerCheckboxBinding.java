/*
 * Binds the picker checkbox layout's AppCompatCheckBox and error TextView to typed fields. inflate
 * requires a parent, inflates the layout straight into it and then binds that parent, so getRoot
 * returns the caller's parent. bind finds both children by id and throws, naming the first one it
 * cannot find.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;

public final class FormbuilderFieldPickerCheckboxBinding implements ViewBinding {
  /**
   * Holds the view given to bind. After inflate, this is the parent passed to it rather than a new
   * view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final TextView error;

  private FormbuilderFieldPickerCheckboxBinding(@NonNull View rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull TextView error) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.error = error;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The checkbox id is searched first. If the checkbox is missing, id stays R_2.id.checkbox, that
   * name is reported, and error is not searched.
   */
  @NonNull
  public static FormbuilderFieldPickerCheckboxBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R_2.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R_2.id.error;
      // A child with the error id but a class other than TextView fails with ClassCastException at
      // this assignment, not with the missing-id message.
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      return new FormbuilderFieldPickerCheckboxBinding((View) rootView, checkbox, error);
    }
    // Only reached through a break, with id holding the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FormbuilderFieldPickerCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout is inflated into it and it becomes the binding
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This call attaches the inflated views to parent, and bind then searches parent for both ids.
    inflater.inflate(R_2.layout.formbuilder_field_picker_checkbox, parent);
    return bind(parent);
  }
}
