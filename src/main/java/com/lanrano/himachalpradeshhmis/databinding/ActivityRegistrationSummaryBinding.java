/*
 * Binds the activity_registration_summary layout, exposing its two image views, two buttons, three
 * text views and RelativeLayout root as final fields. inflate builds the tree and calls bind. bind
 * resolves the seven IDs one after another and constructs the binding only if none is absent.
 * Otherwise it throws a NullPointerException carrying the missing ID's resource name.
 */
package com.lanrano.himachalpradeshhmis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrano.himachalpradeshhmis.R;

public final class ActivityRegistrationSummaryBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AppCompatImageView abhaimage;

  public final Button btnCreate;

  public final Button btnDone;

  /**
   * Typed AppCompatTextView, not Button. bind assigns whatever view carries btn_save_receipt to
   * this type, so a view of an incompatible type there fails with a ClassCastException.
   */
  public final AppCompatTextView btnSaveReceipt;

  public final AppCompatImageView imgQrCode;

  public final AppCompatTextView tvCrno;

  public final AppCompatTextView tvRegistrationDetails;

  private ActivityRegistrationSummaryBinding(RelativeLayout rootView,
      AppCompatImageView abhaimage, Button btnCreate, Button btnDone,
      AppCompatTextView btnSaveReceipt, AppCompatImageView imgQrCode, AppCompatTextView tvCrno,
      AppCompatTextView tvRegistrationDetails) {
    this.rootView = rootView;
    this.abhaimage = abhaimage;
    this.btnCreate = btnCreate;
    this.btnDone = btnDone;
    this.btnSaveReceipt = btnSaveReceipt;
    this.imgQrCode = imgQrCode;
    this.tvCrno = tvCrno;
    this.tvRegistrationDetails = tvRegistrationDetails;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityRegistrationSummaryBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static ActivityRegistrationSummaryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here. attachToParent then decides
    // whether addView places the root in it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_registration_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRegistrationSummaryBinding bind(View rootView) {
    int id;
    // A break out of this block skips the return and falls through to the error code, with id left
    // at the failing lookup.
    missingId: {
      id = R.id.abhaimage;
      AppCompatImageView abhaimage = ViewBindings.findChildViewById(rootView, id);
      if (abhaimage == null) {
        break missingId;
      }

      id = R.id.btn_create;
      Button btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_save_receipt;
      AppCompatTextView btnSaveReceipt = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveReceipt == null) {
        break missingId;
      }

      id = R.id.img_qr_code;
      AppCompatImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.tv_crno;
      AppCompatTextView tvCrno = ViewBindings.findChildViewById(rootView, id);
      if (tvCrno == null) {
        break missingId;
      }

      id = R.id.tv_registration_details;
      AppCompatTextView tvRegistrationDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationDetails == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new ActivityRegistrationSummaryBinding((RelativeLayout) rootView, abhaimage, btnCreate,
          btnDone, btnSaveReceipt, imgQrCode, tvCrno, tvRegistrationDetails);
    }
    // Example: with abhaimage, btn_create and btn_done present but btn_save_receipt absent, id is
    // R.id.btn_save_receipt and the message ends in id/btn_save_receipt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
