/*
 * Declares the data-binding type for layout_appoinment_slots, exposing its ConstraintLayout
 * container and the OPD name text view. Every inflate and bind entry point routes to
 * ViewDataBinding, either inflateInternal or bind, with the layout resource ID. The library then
 * builds the subclass for that layout, and this constructor receives the views already found.
 * Overloads without a component argument fill it in from DataBindingUtil.getDefaultComponent().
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

import com.lanrano.himachalpradeshhmis.R;

public abstract class LayoutAppoinmentSlotsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final AppCompatTextView tvOpdName;

  /**
   * Takes views already resolved by the subclass; the two references are stored as given and never
   * reassigned.
   */
  protected LayoutAppoinmentSlotsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout llContainer, AppCompatTextView tvOpdName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.tvOpdName = tvOpdName;
  }

  @NonNull
  public static LayoutAppoinmentSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAppoinmentSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAppoinmentSlotsBinding>inflateInternal(inflater, R.layout.layout_appoinment_slots, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAppoinmentSlotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAppoinmentSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAppoinmentSlotsBinding>inflateInternal(inflater, R.layout.layout_appoinment_slots, null, false, component);
  }

  public static LayoutAppoinmentSlotsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAppoinmentSlotsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast from ViewDataBinding to this type, so the cast holds only when bind
    // returns a binding made for this layout.
    return (LayoutAppoinmentSlotsBinding)bind(component, view, R.layout.layout_appoinment_slots);
  }
}
