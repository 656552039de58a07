/*
 * Wraps the activity_tariffenquiry layout. It is a RelativeLayout holding a search field, a
 * select_hospital button and its label, a list, a progress view and a no_enquiry_found text.
 * inflate creates the tree and passes it to bind, which resolves all six children by id before
 * building the holder. A holder therefore exists only when every view was found.
 */
package com.lanrano.himachalpradeshhmis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrano.himachalpradeshhmis.R;
import com.lanrano.himachalpradeshhmis.util.geometricprogressview.GeometricProgressView;

public final class ActivityTariffenquiryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AppCompatTextView noEnquiryFound;

  @NonNull
  public final GeometricProgressView progressView;

  @NonNull
  public final Button selectHospital;

  @NonNull
  public final AppCompatTextView selectHospitalLabel;

  @NonNull
  public final ListView tariffList;

  private ActivityTariffenquiryBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearch, @NonNull AppCompatTextView noEnquiryFound,
      @NonNull GeometricProgressView progressView, @NonNull Button selectHospital,
      @NonNull AppCompatTextView selectHospitalLabel, @NonNull ListView tariffList) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.noEnquiryFound = noEnquiryFound;
    this.progressView = progressView;
    this.selectHospital = selectHospital;
    this.selectHospitalLabel = selectHospitalLabel;
    this.tariffList = tariffList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTariffenquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTariffenquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand when attachToParent is true. That path needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_tariffenquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTariffenquiryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the absent view. Lookups run in
    // field order, and only the first gap is reported. For example, if both select_hospital_label
    // and tariff_list are missing, the message names select_hospital_label.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.no_enquiry_found;
      AppCompatTextView noEnquiryFound = ViewBindings.findChildViewById(rootView, id);
      if (noEnquiryFound == null) {
        break missingId;
      }

      id = R.id.progress_view;
      // The lookup's type comes from the assignment target. A view with this id but of another
      // class therefore throws ClassCastException here rather than being treated as missing.
      GeometricProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.select_hospital;
      Button selectHospital = ViewBindings.findChildViewById(rootView, id);
      if (selectHospital == null) {
        break missingId;
      }

      id = R.id.select_hospital_label;
      AppCompatTextView selectHospitalLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectHospitalLabel == null) {
        break missingId;
      }

      id = R.id.tariff_list;
      ListView tariffList = ViewBindings.findChildViewById(rootView, id);
      if (tariffList == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, and any other root type throws ClassCastException.
      return new ActivityTariffenquiryBinding((RelativeLayout) rootView, etSearch,
          noEnquiryFound, progressView, selectHospital, selectHospitalLabel, tariffList);
    }
    // getResourceName returns the full package:type/entry name, which is appended to the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
