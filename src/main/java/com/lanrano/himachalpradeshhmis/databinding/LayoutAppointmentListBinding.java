/*
 * Declares the data-binding type for layout_appointment_list. It holds the card root, the
 * ConstraintLayout container, and two text views for an OPD icon and an OPD name. Callers obtain
 * it through inflate or bind, which pass R.layout.layout_appointment_list to ViewDataBinding, so
 * the library constructs the concrete subclass with its views already looked up. Overloads without
 * a component use DataBindingUtil.getDefaultComponent(); the others take an explicit component.
 */
package com.lanrano.himachalpradeshhmis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrano.himachalpradeshhmis.R;

public abstract class LayoutAppointmentListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final AppCompatTextView tvOpdIcon;

  @NonNull
  public final AppCompatTextView tvOpdName;

  protected LayoutAppointmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout llContainer, AppCompatTextView tvOpdIcon,
      AppCompatTextView tvOpdName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.llContainer = llContainer;
    this.tvOpdIcon = tvOpdIcon;
    this.tvOpdName = tvOpdName;
  }

  @NonNull
  public static LayoutAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true and root is non-null, the
    // inflated card is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAppointmentListBinding>inflateInternal(inflater, R.layout.layout_appointment_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAppointmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the card gets no container layout parameters
    // until a caller adds it somewhere.
    return ViewDataBinding.<LayoutAppointmentListBinding>inflateInternal(inflater, R.layout.layout_appointment_list, null, false, component);
  }

  public static LayoutAppointmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAppointmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when bind yields a binding built for layout_appointment_list, so the
    // view passed in must come from that layout.
    return (LayoutAppointmentListBinding)bind(component, view, R.layout.layout_appointment_list);
  }
}
