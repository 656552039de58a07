/*
 * Declares typed references to the seventeen text views of the appointment-details layout. These
 * are label and value pairs such as tvAptNo and tvAptNoValue, plus the heading and two instruction
 * lines. The class is abstract: its static inflate and bind methods go through the data binding
 * library, which builds ActivityApointmentDetailsBindingImpl for
 * R.layout.activity_apointment_details and returns it as this type. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart.
 * Every route therefore ends in inflateInternal or the library's bind, using the same layout id.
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

public abstract class ActivityApointmentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvAptDate;

  @NonNull
  public final AppCompatTextView tvAptDateValue;

  @NonNull
  public final AppCompatTextView tvAptNo;

  @NonNull
  public final AppCompatTextView tvAptNoValue;

  @NonNull
  public final AppCompatTextView tvAptTime;

  @NonNull
  public final AppCompatTextView tvAptTimeValue;

  @NonNull
  public final AppCompatTextView tvCrno;

  @NonNull
  public final AppCompatTextView tvCrnoValue;

  @NonNull
  public final AppCompatTextView tvDeptName;

  @NonNull
  public final AppCompatTextView tvDeptNameValue;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvHospName;

  @NonNull
  public final AppCompatTextView tvHospNameValue;

  @NonNull
  public final AppCompatTextView tvInstruction;

  @NonNull
  public final AppCompatTextView tvInstruction1;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNameValue;

  /**
   * Subclasses pass the views already found in the layout, in this parameter order, along with the
   * number of observable fields the binding tracks. The super call registers the root and
   * component before the view fields are assigned.
   */
  protected ActivityApointmentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvAptDate, AppCompatTextView tvAptDateValue,
      AppCompatTextView tvAptNo, AppCompatTextView tvAptNoValue, AppCompatTextView tvAptTime,
      AppCompatTextView tvAptTimeValue, AppCompatTextView tvCrno, AppCompatTextView tvCrnoValue,
      AppCompatTextView tvDeptName, AppCompatTextView tvDeptNameValue, AppCompatTextView tvHeading,
      AppCompatTextView tvHospName, AppCompatTextView tvHospNameValue,
      AppCompatTextView tvInstruction, AppCompatTextView tvInstruction1, AppCompatTextView tvName,
      AppCompatTextView tvNameValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAptDate = tvAptDate;
    this.tvAptDateValue = tvAptDateValue;
    this.tvAptNo = tvAptNo;
    this.tvAptNoValue = tvAptNoValue;
    this.tvAptTime = tvAptTime;
    this.tvAptTimeValue = tvAptTimeValue;
    this.tvCrno = tvCrno;
    this.tvCrnoValue = tvCrnoValue;
    this.tvDeptName = tvDeptName;
    this.tvDeptNameValue = tvDeptNameValue;
    this.tvHeading = tvHeading;
    this.tvHospName = tvHospName;
    this.tvHospNameValue = tvHospNameValue;
    this.tvInstruction = tvInstruction;
    this.tvInstruction1 = tvInstruction1;
    this.tvName = tvName;
    this.tvNameValue = tvNameValue;
  }

  @NonNull
  public static ActivityApointmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and the attach flag pass through unchanged; only the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityApointmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, binds the new tree with the given component and returns
    // the resulting binding for it.
    return ViewDataBinding.<ActivityApointmentDetailsBinding>inflateInternal(inflater, R.layout.activity_apointment_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApointmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityApointmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching here, so the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityApointmentDetailsBinding>inflateInternal(inflater, R.layout.activity_apointment_details, null, false, component);
  }

  @NonNull
  public static ActivityApointmentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityApointmentDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding for this layout id on the given view. The cast holds
    // because the binding it builds for this layout extends this class.
    return (ActivityApointmentDetailsBinding)bind(component, view, R.layout.activity_apointment_details);
  }
}
