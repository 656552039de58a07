/*
 * Binds one labreports_listview item. Its RelativeLayout root holds a card, texts for the hospital
 * name, date, fasting, status and test name, a PDF image button, and a FullLengthListView of
 * report rows. inflate creates the layout, and bind gathers the eight children by ID in a fixed
 * order, returning a binding only when all of them are present. The first absent child ends the
 * lookup and is named in a NullPointerException. The fields are final and public, so adapter code
 * reads the views straight from the binding.
 */
package com.lanrano.himachalpradeshhmis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrano.himachalpradeshhmis.PatientCentric.LabReports.FullLengthListView;
import com.lanrano.himachalpradeshhmis.R;

public final class LabreportsListviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView hospitalName;

  /**
   * Typed as the project's FullLengthListView. The layout must declare lv_report_list with that
   * class or a subclass, or the assignment from the generic lookup fails with a
   * ClassCastException.
   */
  @NonNull
  public final FullLengthListView lvReportList;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvFasting;

  @NonNull
  public final ImageButton tvPdf;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTestName;

  private LabreportsListviewBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull AppCompatTextView hospitalName, @NonNull FullLengthListView lvReportList,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvFasting,
      @NonNull ImageButton tvPdf, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTestName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.hospitalName = hospitalName;
    this.lvReportList = lvReportList;
    this.tvDate = tvDate;
    this.tvFasting = tvFasting;
    this.tvPdf = tvPdf;
    this.tvStatus = tvStatus;
    this.tvTestName = tvTestName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabreportsListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabreportsListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then adding the view by hand, keeps root as the item's
    // RelativeLayout for bind. An attachToParent of true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.labreports_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabreportsListviewBinding bind(@NonNull View rootView) {
    int id;
    // The search order decides which ID is reported when several views are absent. If both
    // tv_fasting and tv_status are missing, only tv_fasting appears in the message, because its
    // lookup runs first.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.hospitalName;
      AppCompatTextView hospitalName = ViewBindings.findChildViewById(rootView, id);
      if (hospitalName == null) {
        break missingId;
      }

      id = R.id.lv_report_list;
      FullLengthListView lvReportList = ViewBindings.findChildViewById(rootView, id);
      if (lvReportList == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_fasting;
      AppCompatTextView tvFasting = ViewBindings.findChildViewById(rootView, id);
      if (tvFasting == null) {
        break missingId;
      }

      id = R.id.tv_pdf;
      ImageButton tvPdf = ViewBindings.findChildViewById(rootView, id);
      if (tvPdf == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_test_name;
      AppCompatTextView tvTestName = ViewBindings.findChildViewById(rootView, id);
      if (tvTestName == null) {
        break missingId;
      }

      return new LabreportsListviewBinding((RelativeLayout) rootView, cardView, hospitalName,
          lvReportList, tvDate, tvFasting, tvPdf, tvStatus, tvTestName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
