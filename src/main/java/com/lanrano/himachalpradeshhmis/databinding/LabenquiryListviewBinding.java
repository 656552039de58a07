/*
 * Wraps the labenquiry_listview layout, a RelativeLayout with four text views for the lab name,
 * the test name, the test charge and whether the test is appointment based. inflate creates the
 * layout and hands its root to bind. bind resolves every text view by ID and either returns a
 * binding that holds them all or throws a NullPointerException naming the missing ID. The public
 * fields let list code set each text without repeating the lookups.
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

public final class LabenquiryListviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvIsApptBased;

  @NonNull
  public final AppCompatTextView tvLabName;

  @NonNull
  public final AppCompatTextView tvTestCharge;

  @NonNull
  public final AppCompatTextView tvTestName;

  private LabenquiryListviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvIsApptBased, @NonNull AppCompatTextView tvLabName,
      @NonNull AppCompatTextView tvTestCharge, @NonNull AppCompatTextView tvTestName) {
    this.rootView = rootView;
    this.tvIsApptBased = tvIsApptBased;
    this.tvLabName = tvLabName;
    this.tvTestCharge = tvTestCharge;
    this.tvTestName = tvTestName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabenquiryListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabenquiryListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the layout. When attachToParent is true, the layout is
    // added to parent afterward, which requires a non-null parent, and bind always gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.labenquiry_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabenquiryListviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_is_appt_based;
      AppCompatTextView tvIsApptBased = ViewBindings.findChildViewById(rootView, id);
      if (tvIsApptBased == null) {
        break missingId;
      }

      id = R.id.tv_lab_name;
      AppCompatTextView tvLabName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabName == null) {
        break missingId;
      }

      id = R.id.tv_test_charge;
      AppCompatTextView tvTestCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvTestCharge == null) {
        break missingId;
      }

      id = R.id.tv_test_name;
      AppCompatTextView tvTestName = ViewBindings.findChildViewById(rootView, id);
      if (tvTestName == null) {
        break missingId;
      }

      return new LabenquiryListviewBinding((RelativeLayout) rootView, tvIsApptBased, tvLabName,
          tvTestCharge, tvTestName);
    }
    // getResourceName turns the numeric ID left by the failed lookup into its resource name, in
    // package:id/tv_lab_name form, so the exception shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
