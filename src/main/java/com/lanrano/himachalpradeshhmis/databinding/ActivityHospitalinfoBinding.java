/*
 * Holds typed references to four AppCompatTextViews and a GeometricProgressView in
 * R.layout.activity_hospitalinfo, under a LinearLayout root. inflate loads the layout without
 * attaching it, adds it to parent only on request, and passes it to bind. bind resolves the five
 * ids one after another and builds the holder only after all succeed, so every public field is
 * non-null once an instance exists. A layout that lacks any of them throws a NullPointerException
 * naming the first one not found.
 */
package com.lanrano.himachalpradeshhmis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrano.himachalpradeshhmis.R;
import com.lanrano.himachalpradeshhmis.util.geometricprogressview.GeometricProgressView;

public final class ActivityHospitalinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView hospadd;

  @NonNull
  public final AppCompatTextView hospemail;

  @NonNull
  public final AppCompatTextView hospname;

  @NonNull
  public final AppCompatTextView hospphone;

  @NonNull
  public final GeometricProgressView progressView;

  private ActivityHospitalinfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView hospadd, @NonNull AppCompatTextView hospemail,
      @NonNull AppCompatTextView hospname, @NonNull AppCompatTextView hospphone,
      @NonNull GeometricProgressView progressView) {
    this.rootView = rootView;
    this.hospadd = hospadd;
    this.hospemail = hospemail;
    this.hospname = hospname;
    this.hospphone = hospphone;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHospitalinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHospitalinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: inflating detached returns the layout root while still
    // letting parent supply layout params.
    View root = inflater.inflate(R.layout.activity_hospitalinfo, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHospitalinfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for the error: the ids are checked as hospadd, hospemail, hospname,
      // hospphone, progress_view, and the first gap is the one reported.
      id = R.id.hospadd;
      AppCompatTextView hospadd = ViewBindings.findChildViewById(rootView, id);
      if (hospadd == null) {
        break missingId;
      }

      id = R.id.hospemail;
      AppCompatTextView hospemail = ViewBindings.findChildViewById(rootView, id);
      if (hospemail == null) {
        break missingId;
      }

      id = R.id.hospname;
      AppCompatTextView hospname = ViewBindings.findChildViewById(rootView, id);
      if (hospname == null) {
        break missingId;
      }

      id = R.id.hospphone;
      AppCompatTextView hospphone = ViewBindings.findChildViewById(rootView, id);
      if (hospphone == null) {
        break missingId;
      }

      id = R.id.progress_view;
      // Matching is by id alone; a view of another class here throws ClassCastException on
      // assignment rather than reaching the missing-view branch.
      GeometricProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException.
      return new ActivityHospitalinfoBinding((LinearLayout) rootView, hospadd, hospemail, hospname,
          hospphone, progressView);
    }
    // Worked case: if hospname and hospphone are both missing, the block exits at hospname, so
    // only that id appears in the message, in package:id/hospname form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
