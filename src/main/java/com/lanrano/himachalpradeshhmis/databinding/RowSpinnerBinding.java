/*
 * Declares the data-binding holder for the row_spinner layout: a text view, two spinners in their
 * own relative layouts, and two buttons under a root relative layout. The class is abstract, and a
 * concrete subclass such as RowSpinnerBindingImpl fills these fields through the protected
 * constructor. The static inflate and bind methods go through ViewDataBinding with the row_spinner
 * layout id. Overloads without a component argument use DataBindingUtil's default component and
 * delegate to the deprecated overloads that take one explicitly.
 */
package com.lanrano.himachalpradeshhmis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrano.himachalpradeshhmis.R;

public abstract class RowSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final RelativeLayout speakerRelativeLayout;

  @NonNull
  public final RelativeLayout speakerRelativeLayout1;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final Spinner spinner2;

  @NonNull
  public final AppCompatTextView text;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. Subclasses pass the
   * views in this parameter order, so reordering the parameters must be matched in every subclass
   * call.
   */
  protected RowSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout RelativeLayout1, Button button1, Button button2,
      RelativeLayout speakerRelativeLayout, RelativeLayout speakerRelativeLayout1,
      Spinner spinner1, Spinner spinner2, AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RelativeLayout1 = RelativeLayout1;
    this.button1 = button1;
    this.button2 = button2;
    this.speakerRelativeLayout = speakerRelativeLayout;
    this.speakerRelativeLayout1 = speakerRelativeLayout1;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.text = text;
  }

  @NonNull
  public static RowSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.row_spinner and returns its binding, typed by the type
    // argument; attachToRoot decides whether the row joins root.
    return ViewDataBinding.<RowSpinnerBinding>inflateInternal(inflater, R.layout.row_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static RowSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row is inflated detached.
    return ViewDataBinding.<RowSpinnerBinding>inflateInternal(inflater, R.layout.row_spinner, null, false, component);
  }

  @NonNull
  public static RowSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view belongs to row_spinner, so view must be the root
    // of that layout.
    return (RowSpinnerBinding)bind(component, view, R.layout.row_spinner);
  }
}
