/*
 * Gives typed access to the activity_rxlistview layout: a list, a no-records text view, a progress
 * view and a hospital button under a RelativeLayout root. inflate creates the views and bind
 * checks each of the four IDs in turn. A layout lacking any of them is rejected with a
 * NullPointerException rather than producing a binding with null fields.
 */
package com.lanrano.himachalpradeshhmis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrano.himachalpradeshhmis.R;
import com.lanrano.himachalpradeshhmis.util.geometricprogressview.GeometricProgressView;

public final class ActivityRxlistviewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ListView lvRxlistview;

  public final AppCompatTextView noRecordFound;

  public final GeometricProgressView progressView;

  public final Button selectHospital;

  private ActivityRxlistviewBinding(RelativeLayout rootView, ListView lvRxlistview,
      AppCompatTextView noRecordFound, GeometricProgressView progressView, Button selectHospital) {
    this.rootView = rootView;
    this.lvRxlistview = lvRxlistview;
    this.noRecordFound = noRecordFound;
    this.progressView = progressView;
    this.selectHospital = selectHospital;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityRxlistviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRxlistviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent is passed only for layout params. The root is attached, if at all, by the addView
    // below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_rxlistview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRxlistviewBinding bind(View rootView) {
    // id is kept outside the labeled block so the error code after it can still read which lookup
    // failed.
    int id;
    missingId: {
      id = R.id.lv_rxlistview;
      ListView lvRxlistview = ViewBindings.findChildViewById(rootView, id);
      if (lvRxlistview == null) {
        break missingId;
      }

      id = R.id.no_record_found;
      AppCompatTextView noRecordFound = ViewBindings.findChildViewById(rootView, id);
      if (noRecordFound == null) {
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

      return new ActivityRxlistviewBinding((RelativeLayout) rootView, lvRxlistview, noRecordFound,
          progressView, selectHospital);
    }
    // Example: if lv_rxlistview is present but no_record_found is not, the message ends in
    // id/no_record_found and the later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
