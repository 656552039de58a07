/*
 * Declares the data-binding type for the activity_save_ereg layout, whose views are final fields
 * set once by the protected constructor. Its entry points are the static inflate and bind
 * overloads. Each overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the matching deprecated overload. That
 * overload hands the layout ID to ViewDataBinding to create or bind the concrete instance.
 */
package com.lanrano.himachalpradeshhmis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrano.himachalpradeshhmis.R;
import com.lanrano.himachalpradeshhmis.util.geometricprogressview.GeometricProgressView;

/**
 * Data-binding variant for activity_save_ereg. The concrete subclass built by inflateInternal
 * supplies the binding logic, and this type exposes only the five views.
 */
public abstract class ActivitySaveEregBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bookAppoinment;

  @NonNull
  public final ImageView imageViee;

  @NonNull
  public final AppCompatTextView nodata;

  @NonNull
  public final GeometricProgressView progressView;

  @NonNull
  public final RecyclerView slotList;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The view
   * arguments must already be resolved, since this class stores them without checking.
   */
  protected ActivitySaveEregBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView bookAppoinment, ImageView imageViee, AppCompatTextView nodata,
      GeometricProgressView progressView, RecyclerView slotList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookAppoinment = bookAppoinment;
    this.imageViee = imageViee;
    this.nodata = nodata;
    this.progressView = progressView;
    this.slotList = slotList;
  }

  @NonNull
  public static ActivitySaveEregBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveEregBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes here, attachToRoot is passed through to inflation itself, so
    // this class does no separate addView step.
    return ViewDataBinding.<ActivitySaveEregBinding>inflateInternal(inflater, R.layout.activity_save_ereg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySaveEregBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveEregBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the inflated view detached.
    return ViewDataBinding.<ActivitySaveEregBinding>inflateInternal(inflater, R.layout.activity_save_ereg, null, false, component);
  }

  public static ActivitySaveEregBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaveEregBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID ties the view to activity_save_ereg, and the result of ViewDataBinding.bind is
    // cast to this type.
    return (ActivitySaveEregBinding)bind(component, view, R.layout.activity_save_ereg);
  }
}
