/*
 * Holds typed references to the views of one historyview_row layout: a category label, a graph
 * image button, the ll_name container, and text views for the parameter name, value and date.
 * Either inflate method builds the row from the layout and passes its root to bind. bind finds the
 * six children by ID and fails with a NullPointerException naming the first one it cannot find.
 * getRoot returns the row's LinearLayout, and every field is final, so the references stay fixed
 * for the binding's lifetime.
 */
package com.lanrano.himachalpradeshhmis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrano.himachalpradeshhmis.R;

public final class HistoryviewRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView category;

  @NonNull
  public final ImageButton graph;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvParameterName;

  @NonNull
  public final AppCompatTextView tvValue;

  private HistoryviewRowBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView category,
      @NonNull ImageButton graph, @NonNull LinearLayout llName, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvParameterName, @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.category = category;
    this.graph = graph;
    this.llName = llName;
    this.tvDate = tvDate;
    this.tvParameterName = tvParameterName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryviewRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryviewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, whatever the caller asked, and the view is
    // added to parent by hand when requested. Root therefore stays the row's own LinearLayout,
    // which bind casts. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.historyview_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryviewRowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves id at the first
    // missing child. For example, a row lacking tv_date skips the tv_parameter_name and tv_value
    // lookups and reports tv_date.
    missingId: {
      id = R.id.category;
      AppCompatTextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.graph;
      ImageButton graph = ViewBindings.findChildViewById(rootView, id);
      if (graph == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_parameter_name;
      AppCompatTextView tvParameterName = ViewBindings.findChildViewById(rootView, id);
      if (tvParameterName == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type raises a
      // ClassCastException here.
      return new HistoryviewRowBinding((LinearLayout) rootView, category, graph, llName, tvDate,
          tvParameterName, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
