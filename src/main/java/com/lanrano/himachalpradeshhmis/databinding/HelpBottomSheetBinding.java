/*
 * Binds the help_bottom_sheet layout to typed fields. inflate turns the layout into views, then
 * bind looks up the close button, the help text and the title by ID beneath the root and wraps
 * them with the root LinearLayout. Callers use getRoot for the view to show, and the public fields
 * to set text or attach a click listener. A missing child stops binding with a
 * NullPointerException that names the absent ID.
 */
package com.lanrano.himachalpradeshhmis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrano.himachalpradeshhmis.R;

public final class HelpBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeHelpButton;

  @NonNull
  public final TextView helpContent;

  @NonNull
  public final TextView titleHelp;

  private HelpBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull Button closeHelpButton, @NonNull TextView helpContent,
      @NonNull TextView titleHelp) {
    this.rootView = rootView;
    this.closeHelpButton = closeHelpButton;
    this.helpContent = helpContent;
    this.titleHelp = titleHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the parent only supplies layout parameters.
    // Attaching is done by hand below, and bind then receives the inflated layout root rather than
    // the parent. Passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.help_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block runs the lookups in order. Each break leaves id holding the first ID that
    // was not found, and the code after the block turns that ID into its error message.
    missingId: {
      id = R.id.closeHelpButton;
      Button closeHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (closeHelpButton == null) {
        break missingId;
      }

      id = R.id.help_content;
      TextView helpContent = ViewBindings.findChildViewById(rootView, id);
      if (helpContent == null) {
        break missingId;
      }

      id = R.id.titleHelp;
      TextView titleHelp = ViewBindings.findChildViewById(rootView, id);
      if (titleHelp == null) {
        break missingId;
      }

      return new HelpBottomSheetBinding((LinearLayout) rootView, closeHelpButton, helpContent,
          titleHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
