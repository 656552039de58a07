/*
 * Holds the two text views of the select_cr_list_model row, tvCrno and tvPatientName, plus the
 * root relative layout. inflate creates the row and hands it to bind, which requires both text
 * views and returns a holder only when they exist.
 */
package com.lanrano.himachalpradeshhmis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrano.himachalpradeshhmis.R;

public final class SelectCrListModelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvCrno;

  @NonNull
  public final AppCompatTextView tvPatientName;

  /**
   * Private so that instances come only from bind, after both lookups succeed.
   */
  private SelectCrListModelBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvCrno, @NonNull AppCompatTextView tvPatientName) {
    this.rootView = rootView;
    this.tvCrno = tvCrno;
    this.tvPatientName = tvPatientName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCrListModelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row is not attached and receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCrListModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.select_cr_list_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCrListModelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_crno is checked first, so if both views were absent the error names tv_crno.
      id = R.id.tv_crno;
      AppCompatTextView tvCrno = ViewBindings.findChildViewById(rootView, id);
      if (tvCrno == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      AppCompatTextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      // The cast runs after both lookups and requires a RelativeLayout root, otherwise
      // ClassCastException is thrown.
      return new SelectCrListModelBinding((RelativeLayout) rootView, tvCrno, tvPatientName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
