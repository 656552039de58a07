/*
 * Abstract view binding for the activity_eregistration layout, holding one final typed reference
 * for each of eight views. The inflate overloads differ only in how the parent is handled. The
 * ones taking root and attachToRoot inflate against a parent, while the others inflate with no
 * parent and attachToRoot false. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones that take it, and bind wraps a
 * view that is already inflated instead of creating a new one.
 */
package com.lanrano.himachalpradeshhmis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrano.himachalpradeshhmis.R;
import com.lanrano.himachalpradeshhmis.util.geometricprogressview.GeometricProgressView;

public abstract class ActivityEregistrationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final RecyclerView departmentList;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AppCompatTextView noEnquiryFound;

  @NonNull
  public final GeometricProgressView progressView;

  @NonNull
  public final AppCompatTextView selectHospitalLabel;

  @NonNull
  public final AppCompatTextView selectHospitalName;

  @NonNull
  public final AppCompatTextView spinnerDepartment;

  /**
   * Subclasses must pass the views in exactly this argument order. Swapping two of the several
   * AppCompatTextView arguments would still compile but would wire the wrong views to the fields.
   */
  protected ActivityEregistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView date, RecyclerView departmentList, EditText etSearch, AppCompatTextView noEnquiryFound, GeometricProgressView progressView, AppCompatTextView selectHospitalLabel, AppCompatTextView selectHospitalName, AppCompatTextView spinnerDepartment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.departmentList = departmentList;
    this.etSearch = etSearch;
    this.noEnquiryFound = noEnquiryFound;
    this.progressView = progressView;
    this.selectHospitalLabel = selectHospitalLabel;
    this.selectHospitalName = selectHospitalName;
    this.spinnerDepartment = spinnerDepartment;
  }

  @NonNull
  public static ActivityEregistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEregistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater uses root only for layout params unless attachToRoot is true, in which case
    // the inflated view is also added to it.
    return ViewDataBinding.<ActivityEregistrationBinding>inflateInternal(inflater, R.layout.activity_eregistration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEregistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEregistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout attributes from XML are not applied until the caller
    // adds the view somewhere.
    return ViewDataBinding.<ActivityEregistrationBinding>inflateInternal(inflater, R.layout.activity_eregistration, null, false, component);
  }

  public static ActivityEregistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEregistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from activity_eregistration instead of inflating a new one.
    return (ActivityEregistrationBinding)bind(component, view, R.layout.activity_eregistration);
  }
}
