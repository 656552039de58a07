/*
 * Abstract data binding for R.layout.calendar_day_layout, exposing its single TextView. Each
 * inflate overload ends in ViewDataBinding.inflateInternal and each bind in ViewDataBinding.bind,
 * both with this layout id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). CalendarDayLayoutBindingImpl supplies the TextView
 * through the protected constructor.
 */
package com.lanrano.himachalpradeshhmis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrano.himachalpradeshhmis.R;

public abstract class CalendarDayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView calendarDayText;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * CalendarDayLayoutBindingImpl passes 0.
   */
  protected CalendarDayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView calendarDayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarDayText = calendarDayText;
  }

  @NonNull
  public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarDayLayoutBinding>inflateInternal(inflater, R.layout.calendar_day_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without attaching: the component overload passes a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CalendarDayLayoutBinding>inflateInternal(inflater, R.layout.calendar_day_layout, null, false, component);
  }

  public static CalendarDayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarDayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for calendar_day_layout being a CalendarDayLayoutBinding.
    return (CalendarDayLayoutBinding)bind(component, view, R.layout.calendar_day_layout);
  }
}
