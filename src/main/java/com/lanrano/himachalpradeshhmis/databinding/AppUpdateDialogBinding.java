/*
 * Wraps the app_update_dialog layout, whose root is a CardView holding three text views with ids
 * tv_exit, tv_message and tv_update. inflate creates the tree and passes it to bind. bind finds
 * the three children by id and returns the holder, or throws an exception naming the first one
 * missing.
 */
package com.lanrano.himachalpradeshhmis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrano.himachalpradeshhmis.R;

public final class AppUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView tvExit;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvUpdate;

  private AppUpdateDialogBinding(@NonNull CardView rootView, @NonNull AppCompatTextView tvExit,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvUpdate) {
    this.rootView = rootView;
    this.tvExit = tvExit;
    this.tvMessage = tvMessage;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then calls addView only when attachToParent is true. In that
    // case parent must not be null.
    View root = inflater.inflate(R.layout.app_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppUpdateDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tv_exit, tv_message, tv_update, and id is updated before each one. So if
    // tv_message and tv_update are both missing, the message names tv_message.
    missingId: {
      id = R.id.tv_exit;
      AppCompatTextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_update;
      AppCompatTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // A root that is not a CardView makes this cast throw ClassCastException.
      return new AppUpdateDialogBinding((CardView) rootView, tvExit, tvMessage, tvUpdate);
    }
    // The full resource name is built from the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
