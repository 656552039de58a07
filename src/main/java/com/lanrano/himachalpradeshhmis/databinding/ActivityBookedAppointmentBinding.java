/*
 * Declares the views of the activity_booked_appointment layout as data-binding fields: the root
 * ConstraintLayout, a no-data text, a GeometricProgressView and a RecyclerView. The static inflate
 * and bind methods hold no logic of their own. They pass through to ViewDataBinding and
 * DataBindingUtil, which build the concrete subclass that supplies the views. The class declares
 * no binding variables, so the fields are the whole of what callers get from it.
 */
package com.lanrano.himachalpradeshhmis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrano.himachalpradeshhmis.R;
import com.lanrano.himachalpradeshhmis.util.geometricprogressview.GeometricProgressView;

public abstract class ActivityBookedAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView nodata;

  @NonNull
  public final GeometricProgressView progressView;

  @NonNull
  public final RecyclerView slotList;

  /**
   * Subclasses call this with views they have already found. _localFieldCount is how many
   * observable fields the base class tracks, and the subclass in this package passes 0.
   */
  protected ActivityBookedAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout main, AppCompatTextView nodata, GeometricProgressView progressView,
      RecyclerView slotList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.nodata = nodata;
    this.progressView = progressView;
    this.slotList = slotList;
  }

  @NonNull
  public static ActivityBookedAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent(), the app-wide
    // default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookedAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and maps it to its binding in one step. When
    // attachToRoot is true, the inflater attaches the view to root itself.
    return ViewDataBinding.<ActivityBookedAppointmentBinding>inflateInternal(inflater, R.layout.activity_booked_appointment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookedAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated component overload below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookedAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null root and false means the view gets no layout params from a parent,
    // which suits setContentView.
    return ViewDataBinding.<ActivityBookedAppointmentBinding>inflateInternal(inflater, R.layout.activity_booked_appointment, null, false, component);
  }

  public static ActivityBookedAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookedAppointmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding. It yields whatever
    // binding is registered for this layout ID.
    return (ActivityBookedAppointmentBinding)bind(component, view, R.layout.activity_booked_appointment);
  }
}
