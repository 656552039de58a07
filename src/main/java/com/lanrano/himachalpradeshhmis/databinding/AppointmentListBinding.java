/*
 * Declares the data-binding holder for the appointment_list layout. It exposes fifteen view
 * fields, among them a CardView, an ImageView and two image views among the text views. A subclass
 * fills these fields through the protected constructor. The static inflate and bind methods pass
 * the appointment_list layout id to ViewDataBinding, using either the default binding component or
 * one the caller gives.
 */
package com.lanrano.himachalpradeshhmis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrano.himachalpradeshhmis.R;

public abstract class AppointmentListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView ScanMe;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView imageViee;

  /**
   * tvAptDate holds an AppCompatImageView, as does tvAptTime. The fields ending in Value next to
   * them are text views.
   */
  @NonNull
  public final AppCompatImageView tvAptDate;

  @NonNull
  public final AppCompatTextView tvAptDateValue;

  @NonNull
  public final AppCompatTextView tvAptNo;

  @NonNull
  public final AppCompatTextView tvAptNoValue;

  @NonNull
  public final AppCompatImageView tvAptTime;

  @NonNull
  public final AppCompatTextView tvAptTimeValue;

  @NonNull
  public final AppCompatTextView tvDeptNameValue;

  @NonNull
  public final AppCompatTextView tvDeptname;

  @NonNull
  public final AppCompatTextView tvRoomNo;

  @NonNull
  public final AppCompatTextView tvRoomNoValue;

  @NonNull
  public final AppCompatTextView tvTokenNo;

  @NonNull
  public final AppCompatTextView tvTokenNoValue;

  /**
   * The arguments are stored exactly as given, so the subclass decides which view lands in each
   * field. _localFieldCount is the number of observable fields the base class will track for this
   * binding.
   */
  protected AppointmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView ScanMe, CardView card, ImageView imageViee, AppCompatImageView tvAptDate,
      AppCompatTextView tvAptDateValue, AppCompatTextView tvAptNo, AppCompatTextView tvAptNoValue,
      AppCompatImageView tvAptTime, AppCompatTextView tvAptTimeValue,
      AppCompatTextView tvDeptNameValue, AppCompatTextView tvDeptname, AppCompatTextView tvRoomNo,
      AppCompatTextView tvRoomNoValue, AppCompatTextView tvTokenNo,
      AppCompatTextView tvTokenNoValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ScanMe = ScanMe;
    this.card = card;
    this.imageViee = imageViee;
    this.tvAptDate = tvAptDate;
    this.tvAptDateValue = tvAptDateValue;
    this.tvAptNo = tvAptNo;
    this.tvAptNoValue = tvAptNoValue;
    this.tvAptTime = tvAptTime;
    this.tvAptTimeValue = tvAptTimeValue;
    this.tvDeptNameValue = tvDeptNameValue;
    this.tvDeptname = tvDeptname;
    this.tvRoomNo = tvRoomNo;
    this.tvRoomNoValue = tvRoomNoValue;
    this.tvTokenNo = tvTokenNo;
    this.tvTokenNoValue = tvTokenNoValue;
  }

  @NonNull
  public static AppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. attachToRoot decides whether the inflated view
    // is added to root, and root may be null only when it is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppointmentListBinding>inflateInternal(inflater, R.layout.appointment_list, root, attachToRoot, component);
  }

  @NonNull
  public static AppointmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root comes back outside any container.
    return ViewDataBinding.<AppointmentListBinding>inflateInternal(inflater, R.layout.appointment_list, null, false, component);
  }

  public static AppointmentListBinding bind(@NonNull View view) {
    // Binds an existing view using the default component, through the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppointmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binder choose the matching implementation. The result is then cast,
    // which assumes the view came from appointment_list.
    return (AppointmentListBinding)bind(component, view, R.layout.appointment_list);
  }
}
