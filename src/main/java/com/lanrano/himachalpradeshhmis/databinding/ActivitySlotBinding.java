/*
 * Declares the data-binding holder for the activity_slot layout. It holds six final fields: four
 * plain views, a week calendar view, and the nested binding of an included layout. A subclass
 * fills these fields through the protected constructor. The static inflate and bind methods pass
 * this layout's id to ViewDataBinding, using either the default binding component or one the
 * caller supplies.
 */
package com.lanrano.himachalpradeshhmis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrano.himachalpradeshhmis.R;
import com.lanrano.himachalpradeshhmis.util.geometricprogressview.GeometricProgressView;
import com.kizitonwose.calendar.view.WeekCalendarView;

public abstract class ActivitySlotBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bookAppoinment;

  @NonNull
  public final AppCompatTextView nodata;

  @NonNull
  public final GeometricProgressView progressView;

  @NonNull
  public final RecyclerView slotList;

  /**
   * A binding object rather than a bare view, so the included layout's own children are reached
   * through it.
   */
  @NonNull
  public final CalendarDayTitlesContainerBinding titlesContainer;

  @NonNull
  public final WeekCalendarView weekcalendarView;

  /**
   * _localFieldCount is the number of observable fields the base class tracks.
   * ActivitySlotBindingImpl passes 0.
   */
  protected ActivitySlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView bookAppoinment, AppCompatTextView nodata,
      GeometricProgressView progressView, RecyclerView slotList,
      CalendarDayTitlesContainerBinding titlesContainer, WeekCalendarView weekcalendarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookAppoinment = bookAppoinment;
    this.nodata = nodata;
    this.progressView = progressView;
    this.slotList = slotList;
    this.titlesContainer = titlesContainer;
    this.weekcalendarView = weekcalendarView;
  }

  @NonNull
  public static ActivitySlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need none. attachToRoot decides
    // whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySlotBinding>inflateInternal(inflater, R.layout.activity_slot, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root is not yet in any container.
    return ViewDataBinding.<ActivitySlotBinding>inflateInternal(inflater, R.layout.activity_slot, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The result is cast to this type, so the view is
   * expected to come from activity_slot.
   */
  public static ActivitySlotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySlotBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySlotBinding)bind(component, view, R.layout.activity_slot);
  }
}
