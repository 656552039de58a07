/*
 * Maps R.layout.activity_labreports onto four typed fields under a RelativeLayout root: a
 * ListView, an AppCompatTextView, a GeometricProgressView and a Button. inflate gets the detached
 * root, adds it to parent when asked, and passes it to bind. bind checks each id in turn before it
 * builds the holder through the private constructor. If any id is absent, bind throws
 * NullPointerException with the resource name of the first absent one, so callers never see a null
 * field.
 */
package com.lanrano.himachalpradeshhmis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrano.himachalpradeshhmis.R;
import com.lanrano.himachalpradeshhmis.util.geometricprogressview.GeometricProgressView;

public final class ActivityLabreportsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvReportList;

  @NonNull
  public final AppCompatTextView noRecordFound;

  @NonNull
  public final GeometricProgressView progressView;

  @NonNull
  public final Button selectHospital;

  private ActivityLabreportsBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView lvReportList, @NonNull AppCompatTextView noRecordFound,
      @NonNull GeometricProgressView progressView, @NonNull Button selectHospital) {
    this.rootView = rootView;
    this.lvReportList = lvReportList;
    this.noRecordFound = noRecordFound;
    this.progressView = progressView;
    this.selectHospital = selectHospital;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLabreportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabreportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached regardless of the flag so the returned view is the layout root, with
    // parent used only for layout params.
    View root = inflater.inflate(R.layout.activity_labreports, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws, the view is already in parent;
      // a null parent with the flag set throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLabreportsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if lv_report_list is missing the error names it even when other ids are
      // also absent.
      id = R.id.lv_report_list;
      ListView lvReportList = ViewBindings.findChildViewById(rootView, id);
      if (lvReportList == null) {
        break missingId;
      }

      id = R.id.no_record_found;
      AppCompatTextView noRecordFound = ViewBindings.findChildViewById(rootView, id);
      if (noRecordFound == null) {
        break missingId;
      }

      id = R.id.progress_view;
      // A view under progress_view that is not a GeometricProgressView fails with
      // ClassCastException at this assignment.
      GeometricProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.select_hospital;
      Button selectHospital = ViewBindings.findChildViewById(rootView, id);
      if (selectHospital == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityLabreportsBinding((RelativeLayout) rootView, lvReportList, noRecordFound,
          progressView, selectHospital);
    }
    // Example: with select_hospital absent and the other three present, id holds
    // R.id.select_hospital and the message is Missing required view with ID: followed by
    // package:id/select_hospital.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
