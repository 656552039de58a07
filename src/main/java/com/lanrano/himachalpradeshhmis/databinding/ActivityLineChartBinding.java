/*
 * Binds R.layout.activity_line_chart, whose FrameLayout root is also exposed as the public
 * container field; no child ids are looked up. inflate loads it detached, adds it to parent when
 * asked, and bind wraps it.
 */
package com.lanrano.himachalpradeshhmis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrano.himachalpradeshhmis.R;

public final class ActivityLineChartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivityLineChartBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLineChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value; a true flag with a null parent throws
    // NullPointerException below.
    View root = inflater.inflate(R.layout.activity_line_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLineChartBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so a null argument is rejected here with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container and the root are the same object; a root that is not a FrameLayout throws
    // ClassCastException.
    FrameLayout container = (FrameLayout) rootView;

    return new ActivityLineChartBinding((FrameLayout) rootView, container);
  }
}
