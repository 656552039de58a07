/*
 * Wraps the activity_select_cr layout, a RelativeLayout holding a card, an image and a ListView,
 * and exposes those three children as final fields. inflate creates the view tree and passes it to
 * bind. bind looks up each child by id and builds the holder, or fails naming the first id it
 * could not find.
 */
package com.lanrano.himachalpradeshhmis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrano.himachalpradeshhmis.R;

public final class ActivitySelectCrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardRegistration;

  @NonNull
  public final AppCompatImageView imgRegistration;

  @NonNull
  public final ListView lv;

  private ActivitySelectCrBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardRegistration, @NonNull AppCompatImageView imgRegistration,
      @NonNull ListView lv) {
    this.rootView = rootView;
    this.cardRegistration = cardRegistration;
    this.imgRegistration = imgRegistration;
    this.lv = lv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned root is the layout itself, then adds it by hand
    // only when asked. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_select_cr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCrBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves this block it still holds the missing
    // id. If both img_registration and lv are absent, only img_registration is reported.
    missingId: {
      id = R.id.card_registration;
      CardView cardRegistration = ViewBindings.findChildViewById(rootView, id);
      if (cardRegistration == null) {
        break missingId;
      }

      id = R.id.img_registration;
      AppCompatImageView imgRegistration = ViewBindings.findChildViewById(rootView, id);
      if (imgRegistration == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new ActivitySelectCrBinding((RelativeLayout) rootView, cardRegistration,
          imgRegistration, lv);
    }
    // getResourceName gives the full package:type/entry name, which becomes part of the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
