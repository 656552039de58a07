/*
 * Wraps the view tree of the activity_opdenquiry layout in one object whose final fields hold its
 * list, search box, two spinners, hospital button, two text views and progress view. Both inflate
 * overloads build the tree with LayoutInflater and hand its root to bind. bind looks up every
 * required child by ID, then either calls the private constructor or throws. Fields never change
 * after construction, so a binding stays tied to the one tree it was made from.
 */
package com.lanrano.himachalpradeshhmis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrano.himachalpradeshhmis.R;
import com.lanrano.himachalpradeshhmis.util.geometricprogressview.GeometricProgressView;

public final class ActivityOpdenquiryBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to RelativeLayout, so a root of any other
   * type fails with a ClassCastException.
   */
  private final RelativeLayout rootView;

  public final ListView departmentList;

  public final EditText etSearch;

  public final AppCompatTextView noEnquiryFound;

  public final GeometricProgressView progressView;

  public final Button selectHospital;

  public final AppCompatTextView selectHospitalLabel;

  public final Spinner spinnerDepartment;

  public final Spinner spinnerType;

  private ActivityOpdenquiryBinding(RelativeLayout rootView, ListView departmentList,
      EditText etSearch, AppCompatTextView noEnquiryFound, GeometricProgressView progressView,
      Button selectHospital, AppCompatTextView selectHospitalLabel, Spinner spinnerDepartment,
      Spinner spinnerType) {
    this.rootView = rootView;
    this.departmentList = departmentList;
    this.etSearch = etSearch;
    this.noEnquiryFound = noEnquiryFound;
    this.progressView = progressView;
    this.selectHospital = selectHospital;
    this.selectHospitalLabel = selectHospitalLabel;
    this.spinnerDepartment = spinnerDepartment;
    this.spinnerType = spinnerType;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityOpdenquiryBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_ attributes are not turned into
    // LayoutParams and the root stays detached until the caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  public static ActivityOpdenquiryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // and the returned view is the inflated root, not the parent. The addView below then attaches
    // it by hand, so when attachToParent is true parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_opdenquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOpdenquiryBinding bind(View rootView) {
    // Holds the ID being checked. When a lookup fails, the break leaves it set to that view's ID,
    // which names the error below.
    int id;
    missingId: {
      id = R.id.department_list;
      // Lookups run in this fixed order and stop at the first absent view, so only that one is
      // reported even if several are missing.
      ListView departmentList = ViewBindings.findChildViewById(rootView, id);
      if (departmentList == null) {
        break missingId;
      }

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

      id = R.id.spinner_department;
      Spinner spinnerDepartment = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDepartment == null) {
        break missingId;
      }

      id = R.id.spinner_type;
      Spinner spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      return new ActivityOpdenquiryBinding((RelativeLayout) rootView, departmentList, etSearch,
          noEnquiryFound, progressView, selectHospital, selectHospitalLabel, spinnerDepartment,
          spinnerType);
    }
    // Example: if department_list is found but etSearch is not, id still equals R.id.etSearch here
    // and the message ends in id/etSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
