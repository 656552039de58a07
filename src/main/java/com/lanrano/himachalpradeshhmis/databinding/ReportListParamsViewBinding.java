/*
 * Gives typed access to the views of report_list_params_view: a test name and result, low and high
 * range labels, and two sliders, one single-value and one range, inside their layouts. The inflate
 * overloads create the view tree and route it through bind, which checks eight required children
 * one by one and only then constructs the holder. The first id that is not found aborts bind with
 * an exception naming that id, so a caller gets either a fully populated binding or none.
 */
package com.lanrano.himachalpradeshhmis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrano.himachalpradeshhmis.R;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.Slider;

public final class ReportListParamsViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout rangeLabelsLayout;

  @NonNull
  public final RangeSlider rangeSlider;

  @NonNull
  public final Slider slider;

  @NonNull
  public final ConstraintLayout sliderLayout;

  @NonNull
  public final AppCompatTextView tvTestHighRange;

  @NonNull
  public final AppCompatTextView tvTestLowRange;

  @NonNull
  public final AppCompatTextView tvTestName;

  @NonNull
  public final AppCompatTextView tvTestResult;

  /**
   * Private, so every instance has passed bind's checks and all its fields are non-null.
   */
  private ReportListParamsViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout rangeLabelsLayout, @NonNull RangeSlider rangeSlider,
      @NonNull Slider slider, @NonNull ConstraintLayout sliderLayout,
      @NonNull AppCompatTextView tvTestHighRange, @NonNull AppCompatTextView tvTestLowRange,
      @NonNull AppCompatTextView tvTestName, @NonNull AppCompatTextView tvTestResult) {
    this.rootView = rootView;
    this.rangeLabelsLayout = rangeLabelsLayout;
    this.rangeSlider = rangeSlider;
    this.slider = slider;
    this.sliderLayout = sliderLayout;
    this.tvTestHighRange = tvTestHighRange;
    this.tvTestLowRange = tvTestLowRange;
    this.tvTestName = tvTestName;
    this.tvTestResult = tvTestResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportListParamsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportListParamsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params at this step. Attaching is done by addView after
    // inflation, and only when requested; a true flag with a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.report_list_params_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportListParamsViewBinding bind(@NonNull View rootView) {
    // id is declared outside the block so its last value survives the break and can be reported.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so if both slider and
      // tv_test_result were absent the error would name slider.
      id = R.id.range_labels_layout;
      LinearLayout rangeLabelsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rangeLabelsLayout == null) {
        break missingId;
      }

      id = R.id.range_slider;
      RangeSlider rangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (rangeSlider == null) {
        break missingId;
      }

      id = R.id.slider;
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.slider_layout;
      ConstraintLayout sliderLayout = ViewBindings.findChildViewById(rootView, id);
      if (sliderLayout == null) {
        break missingId;
      }

      id = R.id.tv_test_high_range;
      AppCompatTextView tvTestHighRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTestHighRange == null) {
        break missingId;
      }

      id = R.id.tv_test_low_range;
      AppCompatTextView tvTestLowRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTestLowRange == null) {
        break missingId;
      }

      id = R.id.tv_test_name;
      AppCompatTextView tvTestName = ViewBindings.findChildViewById(rootView, id);
      if (tvTestName == null) {
        break missingId;
      }

      id = R.id.tv_test_result;
      AppCompatTextView tvTestResult = ViewBindings.findChildViewById(rootView, id);
      if (tvTestResult == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a RelativeLayout
      // fails with ClassCastException rather than the missing-view message.
      return new ReportListParamsViewBinding((RelativeLayout) rootView, rangeLabelsLayout,
          rangeSlider, slider, sliderLayout, tvTestHighRange, tvTestLowRange, tvTestName,
          tvTestResult);
    }
    // Resolves the numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
