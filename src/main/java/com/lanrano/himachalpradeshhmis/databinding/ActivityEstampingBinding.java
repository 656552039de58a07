/*
 * Binds the views of R.layout.activity_estamping to typed fields: a DecoratedBarcodeView, an
 * ImageButton and a LinearLayout under a RelativeLayout root. Both inflate overloads end in bind.
 * bind looks up each child by id and builds the holder only after all three are found. Only bind
 * calls the private constructor, so an instance never holds a null field. A missing child raises a
 * NullPointerException that names the id.
 */
package com.lanrano.himachalpradeshhmis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrano.himachalpradeshhmis.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class ActivityEstampingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DecoratedBarcodeView barcodeScanner;

  @NonNull
  public final ImageButton btnFlash;

  @NonNull
  public final LinearLayout llScanner;

  private ActivityEstampingBinding(@NonNull RelativeLayout rootView,
      @NonNull DecoratedBarcodeView barcodeScanner, @NonNull ImageButton btnFlash,
      @NonNull LinearLayout llScanner) {
    this.rootView = rootView;
    this.barcodeScanner = barcodeScanner;
    this.btnFlash = btnFlash;
    this.llScanner = llScanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEstampingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEstampingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller asked to attach, so the inflated layout root is returned
    // rather than parent; parent still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_estamping, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEstampingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.barcode_scanner;
      // The generic lookup is cast on assignment, so a view of another class under this id throws
      // ClassCastException instead of taking the missing-view path.
      DecoratedBarcodeView barcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScanner == null) {
        break missingId;
      }

      id = R.id.btn_flash;
      ImageButton btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.ll_scanner;
      LinearLayout llScanner = ViewBindings.findChildViewById(rootView, id);
      if (llScanner == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, the type getRoot returns, or this cast throws
      // ClassCastException.
      return new ActivityEstampingBinding((RelativeLayout) rootView, barcodeScanner, btnFlash,
          llScanner);
    }
    // Example: if btn_flash is absent, id still holds R.id.btn_flash when the block is left, so
    // the message names it in package:id/btn_flash form and ll_scanner is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
