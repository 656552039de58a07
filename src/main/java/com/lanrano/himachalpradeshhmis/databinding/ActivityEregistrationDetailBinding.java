/*
 * Abstract view binding for the activity_eregistration_detail layout, with eleven final
 * AppCompatTextView references that are set once in the constructor. Static inflate methods either
 * attach the new view tree to a parent or inflate it standalone. Overloads without a component
 * supply DataBindingUtil.getDefaultComponent() to the deprecated ones that take it. bind instead
 * wraps a view already inflated from this layout.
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

import com.lanrano.himachalpradeshhmis.R;

public abstract class ActivityEregistrationDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvAptDateValue;

  @NonNull
  public final AppCompatTextView tvAptNoValue;

  @NonNull
  public final AppCompatTextView tvAptTimeValue;

  @NonNull
  public final AppCompatTextView tvCrnoValue;

  @NonNull
  public final AppCompatTextView tvDeptNameValue;

  @NonNull
  public final AppCompatTextView tvHospNameValue;

  @NonNull
  public final AppCompatTextView tvNameValue;

  @NonNull
  public final AppCompatTextView tvRoomNo;

  @NonNull
  public final AppCompatTextView tvRoomNoValue;

  @NonNull
  public final AppCompatTextView tvTokenNo;

  @NonNull
  public final AppCompatTextView tvTokenNoValue;

  /**
   * All eleven views share one type, so argument order is the only thing that ties each view to
   * its field. A subclass must pass them exactly in this order, or the wrong views end up behind
   * the fields.
   */
  protected ActivityEregistrationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAptDateValue, AppCompatTextView tvAptNoValue, AppCompatTextView tvAptTimeValue, AppCompatTextView tvCrnoValue, AppCompatTextView tvDeptNameValue, AppCompatTextView tvHospNameValue, AppCompatTextView tvNameValue, AppCompatTextView tvRoomNo, AppCompatTextView tvRoomNoValue, AppCompatTextView tvTokenNo, AppCompatTextView tvTokenNoValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAptDateValue = tvAptDateValue;
    this.tvAptNoValue = tvAptNoValue;
    this.tvAptTimeValue = tvAptTimeValue;
    this.tvCrnoValue = tvCrnoValue;
    this.tvDeptNameValue = tvDeptNameValue;
    this.tvHospNameValue = tvHospNameValue;
    this.tvNameValue = tvNameValue;
    this.tvRoomNo = tvRoomNo;
    this.tvRoomNoValue = tvRoomNoValue;
    this.tvTokenNo = tvTokenNo;
    this.tvTokenNoValue = tvTokenNoValue;
  }

  @NonNull
  public static ActivityEregistrationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; LayoutInflater adds the new view to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEregistrationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout ID ties the returned binding to activity_eregistration_detail.
    return ViewDataBinding.<ActivityEregistrationDetailBinding>inflateInternal(inflater, R.layout.activity_eregistration_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEregistrationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parentless overload below, but with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEregistrationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ActivityEregistrationDetailBinding>inflateInternal(inflater, R.layout.activity_eregistration_detail, null, false, component);
  }

  /**
   * Wraps an existing view rather than inflating a new one.
   */
  public static ActivityEregistrationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEregistrationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEregistrationDetailBinding)bind(component, view, R.layout.activity_eregistration_detail);
  }
}
