/*
 * Holds typed references to the back button, bar chart and test-name text of the activity_barchart
 * layout, whose root is a RelativeLayout. Both inflate overloads end in bind, and bind can also
 * take a view inflated elsewhere. bind finds every view by ID before the constructor runs, so an
 * instance it returns always has all three views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrano.himachalpradeshhmis.R;
import com.github.mikephil.charting.charts.BarChart;

public final class ActivityBarchartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final BarChart chart;

  @NonNull
  public final AppCompatTextView tvTestName;

  /**
   * The constructor is private, so bind is the only way to get an instance, and it calls this only
   * after every lookup has found its view.
   */
  private ActivityBarchartBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton back,
      @NonNull BarChart chart, @NonNull AppCompatTextView tvTestName) {
    this.rootView = rootView;
    this.back = back;
    this.chart = chart;
    this.tvTestName = tvTestName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarchartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarchartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so inflate returns the layout's own root and not the
    // parent. The parent still supplies layout params. If attachToParent is true while parent is
    // null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_barchart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarchartBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID it tried.
    // The return at the end is reached only when every view was found.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.chart;
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.tv_test_name;
      AppCompatTextView tvTestName = ViewBindings.findChildViewById(rootView, id);
      if (tvTestName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout, or a
      // ClassCastException is thrown here.
      return new ActivityBarchartBinding((RelativeLayout) rootView, back, chart, tvTestName);
    }
    // getResourceName turns the numeric ID back into its resource name, so the message names the
    // view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
