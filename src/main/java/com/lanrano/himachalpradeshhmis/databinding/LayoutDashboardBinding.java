/*
 * Binds the layout_dashboard card, whose CardView root holds two spinners, dislist and hosplist,
 * and a proceed button. inflate builds the card, and bind resolves the three children by ID. bind
 * returns a binding whose getRoot gives the card and whose public fields give the spinners and the
 * button. If a child is absent, binding stops at the first missing one and throws a
 * NullPointerException with its resource name.
 */
package com.lanrano.himachalpradeshhmis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrano.himachalpradeshhmis.R;

public final class LayoutDashboardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Spinner dislist;

  @NonNull
  public final Spinner hosplist;

  @NonNull
  public final Button proceedButton;

  private LayoutDashboardBinding(@NonNull CardView rootView, @NonNull Spinner dislist,
      @NonNull Spinner hosplist, @NonNull Button proceedButton) {
    this.rootView = rootView;
    this.dislist = dislist;
    this.hosplist = hosplist;
    this.proceedButton = proceedButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the lines that follow, so bind receives the card root itself. An
    // attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so after a break it names the missing view; for example, it
    // names hosplist when only that spinner is gone.
    missingId: {
      id = R.id.dislist;
      Spinner dislist = ViewBindings.findChildViewById(rootView, id);
      if (dislist == null) {
        break missingId;
      }

      id = R.id.hosplist;
      Spinner hosplist = ViewBindings.findChildViewById(rootView, id);
      if (hosplist == null) {
        break missingId;
      }

      id = R.id.proceedButton;
      Button proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type raises a
      // ClassCastException here.
      return new LayoutDashboardBinding((CardView) rootView, dislist, hosplist, proceedButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
