/*
 * Gives typed access to the views of one row layout: a CardView root holding three labels and
 * twenty-four TextViews numbered m1 to m24. The two inflate methods build the layout from
 * R.layout.totalmodule_listview and pass its root to bind. bind looks up each child by id, checks
 * the root is a CardView, and calls the private constructor. getRoot then returns that card so a
 * caller can place it in a list or parent. Every field is final and set once, so a binding stays
 * tied to the views it was built from.
 */
package com.lanrano.himachalpradeshhmis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrano.himachalpradeshhmis.R;

public final class TotalmoduleListviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView distname;

  @NonNull
  public final TextView hospname;

  @NonNull
  public final TextView hosptype;

  /**
   * The numbered fields, constructor parameters and lookups all run in string order (m1, m10 to
   * m19, m2, m20 to m24, m3 to m9), not numeric order. Adding or removing one means editing all
   * three lists in the same position.
   */
  @NonNull
  public final TextView m1;

  @NonNull
  public final TextView m10;

  @NonNull
  public final TextView m11;

  @NonNull
  public final TextView m12;

  @NonNull
  public final TextView m13;

  @NonNull
  public final TextView m14;

  @NonNull
  public final TextView m15;

  @NonNull
  public final TextView m16;

  @NonNull
  public final TextView m17;

  @NonNull
  public final TextView m18;

  @NonNull
  public final TextView m19;

  @NonNull
  public final TextView m2;

  @NonNull
  public final TextView m20;

  @NonNull
  public final TextView m21;

  @NonNull
  public final TextView m22;

  @NonNull
  public final TextView m23;

  @NonNull
  public final TextView m24;

  @NonNull
  public final TextView m3;

  @NonNull
  public final TextView m4;

  @NonNull
  public final TextView m5;

  @NonNull
  public final TextView m6;

  @NonNull
  public final TextView m7;

  @NonNull
  public final TextView m8;

  @NonNull
  public final TextView m9;

  /**
   * bind fills this from the same object as rootView, so getRoot() and this field always refer to
   * one card.
   */
  @NonNull
  public final CardView totalmoduleitemcard;

  private TotalmoduleListviewBinding(@NonNull CardView rootView, @NonNull TextView distname,
      @NonNull TextView hospname, @NonNull TextView hosptype, @NonNull TextView m1,
      @NonNull TextView m10, @NonNull TextView m11, @NonNull TextView m12, @NonNull TextView m13,
      @NonNull TextView m14, @NonNull TextView m15, @NonNull TextView m16, @NonNull TextView m17,
      @NonNull TextView m18, @NonNull TextView m19, @NonNull TextView m2, @NonNull TextView m20,
      @NonNull TextView m21, @NonNull TextView m22, @NonNull TextView m23, @NonNull TextView m24,
      @NonNull TextView m3, @NonNull TextView m4, @NonNull TextView m5, @NonNull TextView m6,
      @NonNull TextView m7, @NonNull TextView m8, @NonNull TextView m9,
      @NonNull CardView totalmoduleitemcard) {
    this.rootView = rootView;
    this.distname = distname;
    this.hospname = hospname;
    this.hosptype = hosptype;
    this.m1 = m1;
    this.m10 = m10;
    this.m11 = m11;
    this.m12 = m12;
    this.m13 = m13;
    this.m14 = m14;
    this.m15 = m15;
    this.m16 = m16;
    this.m17 = m17;
    this.m18 = m18;
    this.m19 = m19;
    this.m2 = m2;
    this.m20 = m20;
    this.m21 = m21;
    this.m22 = m22;
    this.m23 = m23;
    this.m24 = m24;
    this.m3 = m3;
    this.m4 = m4;
    this.m5 = m5;
    this.m6 = m6;
    this.m7 = m7;
    this.m8 = m8;
    this.m9 = m9;
    this.totalmoduleitemcard = totalmoduleitemcard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TotalmoduleListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false flag leave the returned root detached, with no layout params from
    // a parent; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TotalmoduleListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false and adds the view by hand afterwards. With attach true,
    // LayoutInflater.inflate would return the parent instead of the layout root, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.totalmodule_listview, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TotalmoduleListviewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error thrown below with its id.
    int id;
    // Each lookup writes its id into id before searching, so breaking out of the block leaves the
    // failing id there for the error message. For example, if m5 is absent, the first twenty-two
    // lookups succeed, id holds R.id.m5, and control jumps to the message built after the block.
    missingId: {
      id = R.id.distname;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id, which is what the null checks rely on.
      TextView distname = ViewBindings.findChildViewById(rootView, id);
      if (distname == null) {
        break missingId;
      }

      id = R.id.hospname;
      TextView hospname = ViewBindings.findChildViewById(rootView, id);
      if (hospname == null) {
        break missingId;
      }

      id = R.id.hosptype;
      TextView hosptype = ViewBindings.findChildViewById(rootView, id);
      if (hosptype == null) {
        break missingId;
      }

      id = R.id.m1;
      TextView m1 = ViewBindings.findChildViewById(rootView, id);
      if (m1 == null) {
        break missingId;
      }

      id = R.id.m10;
      TextView m10 = ViewBindings.findChildViewById(rootView, id);
      if (m10 == null) {
        break missingId;
      }

      id = R.id.m11;
      TextView m11 = ViewBindings.findChildViewById(rootView, id);
      if (m11 == null) {
        break missingId;
      }

      id = R.id.m12;
      TextView m12 = ViewBindings.findChildViewById(rootView, id);
      if (m12 == null) {
        break missingId;
      }

      id = R.id.m13;
      TextView m13 = ViewBindings.findChildViewById(rootView, id);
      if (m13 == null) {
        break missingId;
      }

      id = R.id.m14;
      TextView m14 = ViewBindings.findChildViewById(rootView, id);
      if (m14 == null) {
        break missingId;
      }

      id = R.id.m15;
      TextView m15 = ViewBindings.findChildViewById(rootView, id);
      if (m15 == null) {
        break missingId;
      }

      id = R.id.m16;
      TextView m16 = ViewBindings.findChildViewById(rootView, id);
      if (m16 == null) {
        break missingId;
      }

      id = R.id.m17;
      TextView m17 = ViewBindings.findChildViewById(rootView, id);
      if (m17 == null) {
        break missingId;
      }

      id = R.id.m18;
      TextView m18 = ViewBindings.findChildViewById(rootView, id);
      if (m18 == null) {
        break missingId;
      }

      id = R.id.m19;
      TextView m19 = ViewBindings.findChildViewById(rootView, id);
      if (m19 == null) {
        break missingId;
      }

      id = R.id.m2;
      TextView m2 = ViewBindings.findChildViewById(rootView, id);
      if (m2 == null) {
        break missingId;
      }

      id = R.id.m20;
      TextView m20 = ViewBindings.findChildViewById(rootView, id);
      if (m20 == null) {
        break missingId;
      }

      id = R.id.m21;
      TextView m21 = ViewBindings.findChildViewById(rootView, id);
      if (m21 == null) {
        break missingId;
      }

      id = R.id.m22;
      TextView m22 = ViewBindings.findChildViewById(rootView, id);
      if (m22 == null) {
        break missingId;
      }

      id = R.id.m23;
      TextView m23 = ViewBindings.findChildViewById(rootView, id);
      if (m23 == null) {
        break missingId;
      }

      id = R.id.m24;
      TextView m24 = ViewBindings.findChildViewById(rootView, id);
      if (m24 == null) {
        break missingId;
      }

      id = R.id.m3;
      TextView m3 = ViewBindings.findChildViewById(rootView, id);
      if (m3 == null) {
        break missingId;
      }

      id = R.id.m4;
      TextView m4 = ViewBindings.findChildViewById(rootView, id);
      if (m4 == null) {
        break missingId;
      }

      id = R.id.m5;
      TextView m5 = ViewBindings.findChildViewById(rootView, id);
      if (m5 == null) {
        break missingId;
      }

      id = R.id.m6;
      TextView m6 = ViewBindings.findChildViewById(rootView, id);
      if (m6 == null) {
        break missingId;
      }

      id = R.id.m7;
      TextView m7 = ViewBindings.findChildViewById(rootView, id);
      if (m7 == null) {
        break missingId;
      }

      id = R.id.m8;
      TextView m8 = ViewBindings.findChildViewById(rootView, id);
      if (m8 == null) {
        break missingId;
      }

      id = R.id.m9;
      TextView m9 = ViewBindings.findChildViewById(rootView, id);
      if (m9 == null) {
        break missingId;
      }

      // The card is the root itself, not a child, so there is no lookup for it. If the root is not
      // a CardView, this cast throws ClassCastException rather than the missing-view error.
      CardView totalmoduleitemcard = (CardView) rootView;

      // rootView is cast a second time to fill the private root field, so both card references end
      // up holding the same object.
      return new TotalmoduleListviewBinding((CardView) rootView, distname, hospname, hosptype, m1,
          m10, m11, m12, m13, m14, m15, m16, m17, m18, m19, m2, m20, m21, m22, m23, m24, m3, m4, m5,
          m6, m7, m8, m9, totalmoduleitemcard);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // "package:type/entry" name, so the message names the view rather than a raw integer. It
    // throws Resources.NotFoundException if the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as NullPointerException, the same exception type a caller would
    // see from using a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
