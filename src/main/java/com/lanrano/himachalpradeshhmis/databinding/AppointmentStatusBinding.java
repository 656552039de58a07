/*
 * Abstract view binding for the appointment_status layout, exposing one ImageView and four
 * TextViews as final fields set once in the constructor. Static inflate methods create the view
 * tree from R.layout.appointment_status, either attached to a parent or standalone, and bind wraps
 * an existing view instead. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package com.lanrano.himachalpradeshhmis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrano.himachalpradeshhmis.R;

public abstract class AppointmentStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Subclasses must pass the four TextViews in this order, because a mix-up would still compile
   * but bind the wrong view to instructions, text, text1 or text2.
   */
  protected AppointmentStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, TextView instructions, TextView text, TextView text1, TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.instructions = instructions;
    this.text = text;
    this.text1 = text1;
    this.text2 = text2;
  }

  @NonNull
  public static AppointmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppointmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root, while false uses root only for layout
    // params.
    return ViewDataBinding.<AppointmentStatusBinding>inflateInternal(inflater, R.layout.appointment_status, root, attachToRoot, component);
  }

  @NonNull
  public static AppointmentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppointmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, attachToRoot is always false.
    return ViewDataBinding.<AppointmentStatusBinding>inflateInternal(inflater, R.layout.appointment_status, null, false, component);
  }

  public static AppointmentStatusBinding bind(@NonNull View view) {
    // No inflation happens here, so the view must already exist.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppointmentStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppointmentStatusBinding)bind(component, view, R.layout.appointment_status);
  }
}
