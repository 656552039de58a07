/*
 * Binds the three text views of the tariffenquiry_listview layout to typed fields, either by
 * inflating that layout or by wrapping a view already inflated. Both inflate overloads end in
 * bind, which looks up each child by id and then either builds the binding or throws an exception
 * naming the first id it could not find.
 */
package com.lanrano.himachalpradeshhmis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrano.himachalpradeshhmis.R;

public final class TariffenquiryListviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView patCategory;

  @NonNull
  public final AppCompatTextView tariffName;

  @NonNull
  public final AppCompatTextView tvTariffCharge;

  /**
   * Private, so instances come only from bind after every child view has been found, which keeps
   * all fields non-null.
   */
  private TariffenquiryListviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView patCategory, @NonNull AppCompatTextView tariffName,
      @NonNull AppCompatTextView tvTariffCharge) {
    this.rootView = rootView;
    this.patCategory = patCategory;
    this.tariffName = tariffName;
    this.tvTariffCharge = tvTariffCharge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TariffenquiryListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TariffenquiryListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent.
    // Attaching is done by hand below, and that step needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tariffenquiry_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TariffenquiryListviewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pat_category;
      AppCompatTextView patCategory = ViewBindings.findChildViewById(rootView, id);
      if (patCategory == null) {
        break missingId;
      }

      id = R.id.tariff_name;
      AppCompatTextView tariffName = ViewBindings.findChildViewById(rootView, id);
      if (tariffName == null) {
        break missingId;
      }

      id = R.id.tv_tariff_charge;
      AppCompatTextView tvTariffCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvTariffCharge == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new TariffenquiryListviewBinding((RelativeLayout) rootView, patCategory, tariffName,
          tvTariffCharge);
    }
    // Reached only through a break, so id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
