/*
 * Binds R.layout.activity_labenquiry, a RelativeLayout root holding an EditText, a ListView, two
 * AppCompatTextViews, a Button and a GeometricProgressView, to public final fields. Both inflate
 * overloads inflate detached, attach only on request, and hand the root to bind. bind checks the
 * six ids in a fixed sequence and records each id before its lookup, so a failure can name it. It
 * calls the private constructor only after the last check passes, so either every field refers to
 * a found view or a NullPointerException is thrown.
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

public final class ActivityLabenquiryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ListView labsListview;

  @NonNull
  public final AppCompatTextView noEnquiryFound;

  @NonNull
  public final GeometricProgressView progressView;

  @NonNull
  public final Button selectHospital;

  @NonNull
  public final AppCompatTextView selectHospitalLabel;

  private ActivityLabenquiryBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull ListView labsListview, @NonNull AppCompatTextView noEnquiryFound,
      @NonNull GeometricProgressView progressView, @NonNull Button selectHospital,
      @NonNull AppCompatTextView selectHospitalLabel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.labsListview = labsListview;
    this.noEnquiryFound = noEnquiryFound;
    this.progressView = progressView;
    this.selectHospital = selectHospital;
    this.selectHospitalLabel = selectHospitalLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLabenquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to build layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabenquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, whatever attachToParent is, so the method returns the inflated root
    // rather than parent.
    View root = inflater.inflate(R.layout.activity_labenquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLabenquiryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etSearch;
      // The generic lookup is cast on assignment: if etSearch names a view that is not an
      // EditText, ClassCastException is thrown instead of the missing-view exception.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.labs_listview;
      ListView labsListview = ViewBindings.findChildViewById(rootView, id);
      if (labsListview == null) {
        break missingId;
      }

      id = R.id.no_enquiry_found;
      AppCompatTextView noEnquiryFound = ViewBindings.findChildViewById(rootView, id);
      if (noEnquiryFound == null) {
        break missingId;
      }

      id = R.id.progress_view;
      GeometricProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.select_hospital;
      // A Button is required under select_hospital; an absent one stops binding here even though
      // the four earlier views were found.
      Button selectHospital = ViewBindings.findChildViewById(rootView, id);
      if (selectHospital == null) {
        break missingId;
      }

      id = R.id.select_hospital_label;
      // This is the last check; reaching the return below means all six views were found.
      AppCompatTextView selectHospitalLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectHospitalLabel == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityLabenquiryBinding((RelativeLayout) rootView, etSearch, labsListview,
          noEnquiryFound, progressView, selectHospital, selectHospitalLabel);
    }
    // Example: a layout with etSearch and labs_listview but no no_enquiry_found leaves id at
    // R.id.no_enquiry_found, giving a message that ends in id/no_enquiry_found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
