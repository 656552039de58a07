/*
 * Declares the views of the activity_booked_eregistration layout as data-binding fields: a heading
 * text, an image, the root ConstraintLayout, a no-data text, a GeometricProgressView and a
 * RecyclerView. The static inflate and bind methods hold no logic of their own. They pass through
 * to ViewDataBinding and DataBindingUtil, which build the concrete subclass that finds these six
 * views. No binding variables are declared, so callers fill the views through the fields.
 */
package com.lanrano.himachalpradeshhmis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrano.himachalpradeshhmis.R;
import com.lanrano.himachalpradeshhmis.util.geometricprogressview.GeometricProgressView;

public abstract class ActivityBookedEregistrationBinding extends ViewDataBinding {
  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView imageViee;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView nodata;

  @NonNull
  public final GeometricProgressView progressView;

  @NonNull
  public final RecyclerView slotList;

  /**
   * Subclasses call this with views they have already found, in this parameter order.
   * _localFieldCount is the number of observable fields the base class tracks, and the subclass in
   * this package passes 0.
   */
  protected ActivityBookedEregistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView heading, ImageView imageViee, ConstraintLayout main,
      AppCompatTextView nodata, GeometricProgressView progressView, RecyclerView slotList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heading = heading;
    this.imageViee = imageViee;
    this.main = main;
    this.nodata = nodata;
    this.progressView = progressView;
    this.slotList = slotList;
  }

  @NonNull
  public static ActivityBookedEregistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), the app-wide default component, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookedEregistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding. When attachToRoot is true, the
    // inflater adds the view to root.
    return ViewDataBinding.<ActivityBookedEregistrationBinding>inflateInternal(inflater, R.layout.activity_booked_eregistration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookedEregistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload below, so both paths inflate with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookedEregistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean no parent layout params are applied. The caller attaches the root
    // itself, for example with setContentView.
    return ViewDataBinding.<ActivityBookedEregistrationBinding>inflateInternal(inflater, R.layout.activity_booked_eregistration, null, false, component);
  }

  public static ActivityBookedEregistrationBinding bind(@NonNull View view) {
    // Binds a view that is already inflated. It must be the root of this layout, or the lookup by
    // layout ID finds no matching binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookedEregistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ActivityBookedEregistrationBinding)bind(component, view, R.layout.activity_booked_eregistration);
  }
}
