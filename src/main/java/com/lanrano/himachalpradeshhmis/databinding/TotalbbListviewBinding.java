/*
 * Binds the topt10_listview-style card of totalbb_listview, holding eleven text views (abneg
 * through opos plus distname, hospname and hosptype), to typed fields. Inflation and a view
 * inflated elsewhere both pass through bind. bind checks each id in turn and either builds the
 * binding or throws an exception naming the first missing one; the root card also fills
 * totalbbitemcard.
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

public final class TotalbbListviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView abneg;

  @NonNull
  public final TextView abpos;

  @NonNull
  public final TextView aneg;

  @NonNull
  public final TextView apos;

  @NonNull
  public final TextView bneg;

  @NonNull
  public final TextView bpos;

  @NonNull
  public final TextView distname;

  @NonNull
  public final TextView hospname;

  @NonNull
  public final TextView hosptype;

  @NonNull
  public final TextView oneg;

  @NonNull
  public final TextView opos;

  /**
   * Set by bind to the root view rather than found by id, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final CardView totalbbitemcard;

  /**
   * Private; only bind calls it, once all eleven lookups have succeeded. Every parameter except
   * the two CardViews is a TextView, so the argument order in bind alone decides which view lands
   * in which field.
   */
  private TotalbbListviewBinding(@NonNull CardView rootView, @NonNull TextView abneg,
      @NonNull TextView abpos, @NonNull TextView aneg, @NonNull TextView apos,
      @NonNull TextView bneg, @NonNull TextView bpos, @NonNull TextView distname,
      @NonNull TextView hospname, @NonNull TextView hosptype, @NonNull TextView oneg,
      @NonNull TextView opos, @NonNull CardView totalbbitemcard) {
    this.rootView = rootView;
    this.abneg = abneg;
    this.abpos = abpos;
    this.aneg = aneg;
    this.apos = apos;
    this.bneg = bneg;
    this.bpos = bpos;
    this.distname = distname;
    this.hospname = hospname;
    this.hosptype = hosptype;
    this.oneg = oneg;
    this.opos = opos;
    this.totalbbitemcard = totalbbitemcard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TotalbbListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TotalbbListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the card rather than parent. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.totalbb_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TotalbbListviewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the written order, abneg first and opos last, so when several ids are absent
    // the message names the earliest. For example, with both bpos and oneg missing, it names bpos.
    missingId: {
      id = R.id.abneg;
      TextView abneg = ViewBindings.findChildViewById(rootView, id);
      if (abneg == null) {
        break missingId;
      }

      id = R.id.abpos;
      TextView abpos = ViewBindings.findChildViewById(rootView, id);
      if (abpos == null) {
        break missingId;
      }

      id = R.id.aneg;
      TextView aneg = ViewBindings.findChildViewById(rootView, id);
      if (aneg == null) {
        break missingId;
      }

      id = R.id.apos;
      TextView apos = ViewBindings.findChildViewById(rootView, id);
      if (apos == null) {
        break missingId;
      }

      id = R.id.bneg;
      TextView bneg = ViewBindings.findChildViewById(rootView, id);
      if (bneg == null) {
        break missingId;
      }

      id = R.id.bpos;
      TextView bpos = ViewBindings.findChildViewById(rootView, id);
      if (bpos == null) {
        break missingId;
      }

      id = R.id.distname;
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

      id = R.id.oneg;
      TextView oneg = ViewBindings.findChildViewById(rootView, id);
      if (oneg == null) {
        break missingId;
      }

      id = R.id.opos;
      TextView opos = ViewBindings.findChildViewById(rootView, id);
      if (opos == null) {
        break missingId;
      }

      // Taken from the root, not looked up. The cast needs the layout root to be a CardView, or a
      // ClassCastException is thrown here.
      CardView totalbbitemcard = (CardView) rootView;

      return new TotalbbListviewBinding((CardView) rootView, abneg, abpos, aneg, apos, bneg, bpos,
          distname, hospname, hosptype, oneg, opos, totalbbitemcard);
    }
    // id still holds the failed lookup's id, because every break leaves the block right after
    // assigning it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
