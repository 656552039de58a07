/*
 * Declares typed references to the appointment screen's views. These include a hospital selection
 * card with its label and name, a search box, a department spinner, a radio group choosing general
 * or special, a department RecyclerView, an empty-result text and a progress view, with main as
 * the ConstraintLayout root. The class is abstract: its static inflate and bind methods go through
 * the data binding library, which builds ActivityAppointmentBindingImpl for
 * R.layout.activity_appointment. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, so every route ends with
 * the same layout id.
 */
package com.lanrano.himachalpradeshhmis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrano.himachalpradeshhmis.R;
import com.lanrano.himachalpradeshhmis.util.geometricprogressview.GeometricProgressView;

public abstract class ActivityAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView departmentList;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llspinner;

  /**
   * Holds the layout's root. The subclass passes bindings[0] here, the same view the binding
   * reports as its root.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView noEnquiryFound;

  /**
   * The layout must declare a GeometricProgressView at this id; any other class there makes the
   * cast in the subclass constructor fail.
   */
  @NonNull
  public final GeometricProgressView progressView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioselectGeneral;

  @NonNull
  public final RadioButton radioselectspecial;

  @NonNull
  public final CardView selectHospital;

  @NonNull
  public final AppCompatTextView selectHospitalLabel;

  @NonNull
  public final AppCompatTextView selectHospitalName;

  @NonNull
  public final Spinner spinnerDepartment;

  /**
   * Subclasses pass the views already found in the layout, in this parameter order, along with the
   * number of observable fields tracked. The super call registers the root and component before
   * the view fields are assigned.
   */
  protected ActivityAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView departmentList, EditText etSearch, LinearLayout llSearch, LinearLayout llspinner,
      ConstraintLayout main, AppCompatTextView noEnquiryFound,
      GeometricProgressView progressView, RadioGroup radioGroup, RadioButton radioselectGeneral,
      RadioButton radioselectspecial, CardView selectHospital,
      AppCompatTextView selectHospitalLabel, AppCompatTextView selectHospitalName,
      Spinner spinnerDepartment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.departmentList = departmentList;
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.llspinner = llspinner;
    this.main = main;
    this.noEnquiryFound = noEnquiryFound;
    this.progressView = progressView;
    this.radioGroup = radioGroup;
    this.radioselectGeneral = radioselectGeneral;
    this.radioselectspecial = radioselectspecial;
    this.selectHospital = selectHospital;
    this.selectHospitalLabel = selectHospitalLabel;
    this.selectHospitalName = selectHospitalName;
    this.spinnerDepartment = spinnerDepartment;
  }

  @NonNull
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and the attach flag pass through unchanged; only the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_appointment, binds the new tree with the given
    // component and returns that binding.
    return ViewDataBinding.<ActivityAppointmentBinding>inflateInternal(inflater, R.layout.activity_appointment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root in a hierarchy
    // itself.
    return ViewDataBinding.<ActivityAppointmentBinding>inflateInternal(inflater, R.layout.activity_appointment, null, false, component);
  }

  @NonNull
  public static ActivityAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for this layout id on the view. The cast holds because the
    // binding built for this layout extends this class.
    return (ActivityAppointmentBinding)bind(component, view, R.layout.activity_appointment);
  }
}
