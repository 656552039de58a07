/*
 * Binds the views of the topt10_listview card to typed fields: ten child CardViews, twenty
 * numbered TextViews and three named text views. Both inflate overloads inflate the layout and
 * hand its root to bind. bind checks each required child id in turn, then either returns a binding
 * whose fields are all non-null or throws an exception naming the first id it could not find. The
 * root card is stored twice, once as rootView and once as top10itemcard.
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

public final class Topt10ListviewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the root for both this field and top10itemcard, so it is the
   * same CardView instance.
   */
  @NonNull
  private final CardView rootView;

  /**
   * cv1 through cv10 are child cards found by id inside the root. The layout must contain all ten,
   * or bind throws.
   */
  @NonNull
  public final CardView cv1;

  @NonNull
  public final CardView cv10;

  @NonNull
  public final CardView cv2;

  @NonNull
  public final CardView cv3;

  @NonNull
  public final CardView cv4;

  @NonNull
  public final CardView cv5;

  @NonNull
  public final CardView cv6;

  @NonNull
  public final CardView cv7;

  @NonNull
  public final CardView cv8;

  @NonNull
  public final CardView cv9;

  @NonNull
  public final TextView distname;

  @NonNull
  public final TextView hospname;

  @NonNull
  public final TextView hosptype;

  /**
   * Not looked up by id. bind sets it to the root view itself, so it refers to the same card that
   * getRoot returns.
   */
  @NonNull
  public final CardView top10itemcard;

  /**
   * tv1 through tv20 are each required. A layout that drops any one of them makes bind fail rather
   * than leave the field null.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv16;

  @NonNull
  public final TextView tv17;

  @NonNull
  public final TextView tv18;

  @NonNull
  public final TextView tv19;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv20;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  /**
   * Private and reached only from bind, after every lookup has succeeded. The argument order must
   * match bind's call exactly: most parameters share a type, so a swap would compile but put the
   * wrong view in a field.
   */
  private Topt10ListviewBinding(@NonNull CardView rootView, @NonNull CardView cv1,
      @NonNull CardView cv10, @NonNull CardView cv2, @NonNull CardView cv3, @NonNull CardView cv4,
      @NonNull CardView cv5, @NonNull CardView cv6, @NonNull CardView cv7, @NonNull CardView cv8,
      @NonNull CardView cv9, @NonNull TextView distname, @NonNull TextView hospname,
      @NonNull TextView hosptype, @NonNull CardView top10itemcard, @NonNull TextView tv1,
      @NonNull TextView tv10, @NonNull TextView tv11, @NonNull TextView tv12,
      @NonNull TextView tv13, @NonNull TextView tv14, @NonNull TextView tv15,
      @NonNull TextView tv16, @NonNull TextView tv17, @NonNull TextView tv18,
      @NonNull TextView tv19, @NonNull TextView tv2, @NonNull TextView tv20,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tv9) {
    this.rootView = rootView;
    this.cv1 = cv1;
    this.cv10 = cv10;
    this.cv2 = cv2;
    this.cv3 = cv3;
    this.cv4 = cv4;
    this.cv5 = cv5;
    this.cv6 = cv6;
    this.cv7 = cv7;
    this.cv8 = cv8;
    this.cv9 = cv9;
    this.distname = distname;
    this.hospname = hospname;
    this.hosptype = hosptype;
    this.top10itemcard = top10itemcard;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.tv15 = tv15;
    this.tv16 = tv16;
    this.tv17 = tv17;
    this.tv18 = tv18;
    this.tv19 = tv19;
    this.tv2 = tv2;
    this.tv20 = tv20;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
  }

  /**
   * Returns the card passed to the constructor, which bind always sets to the view it was given.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static Topt10ListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card is left unattached and the layout parameters on its XML root are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Topt10ListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent together with false lets the inflater build layout params for that parent
    // while still returning the card itself. Attaching is done separately, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.topt10_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when bind throws for a missing id the card has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static Topt10ListviewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump to the same error path below, skipping the
    // constructor. Lookups run in the order written, which sorts names as text, so only the first
    // missing id is reported. For example, if both tv10 and tv3 are absent, tv10 is checked first
    // and is the one named in the message.
    missingId: {
      id = R.id.cv1;
      CardView cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.cv10;
      CardView cv10 = ViewBindings.findChildViewById(rootView, id);
      if (cv10 == null) {
        break missingId;
      }

      id = R.id.cv2;
      CardView cv2 = ViewBindings.findChildViewById(rootView, id);
      if (cv2 == null) {
        break missingId;
      }

      id = R.id.cv3;
      CardView cv3 = ViewBindings.findChildViewById(rootView, id);
      if (cv3 == null) {
        break missingId;
      }

      id = R.id.cv4;
      CardView cv4 = ViewBindings.findChildViewById(rootView, id);
      if (cv4 == null) {
        break missingId;
      }

      id = R.id.cv5;
      CardView cv5 = ViewBindings.findChildViewById(rootView, id);
      if (cv5 == null) {
        break missingId;
      }

      id = R.id.cv6;
      CardView cv6 = ViewBindings.findChildViewById(rootView, id);
      if (cv6 == null) {
        break missingId;
      }

      id = R.id.cv7;
      CardView cv7 = ViewBindings.findChildViewById(rootView, id);
      if (cv7 == null) {
        break missingId;
      }

      id = R.id.cv8;
      CardView cv8 = ViewBindings.findChildViewById(rootView, id);
      if (cv8 == null) {
        break missingId;
      }

      id = R.id.cv9;
      CardView cv9 = ViewBindings.findChildViewById(rootView, id);
      if (cv9 == null) {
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

      // The root is used directly instead of a child lookup. The cast requires the layout root to
      // be a CardView, and this field ends up identical to rootView.
      CardView top10itemcard = (CardView) rootView;

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv10;
      TextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv13;
      TextView tv13 = ViewBindings.findChildViewById(rootView, id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv14;
      TextView tv14 = ViewBindings.findChildViewById(rootView, id);
      if (tv14 == null) {
        break missingId;
      }

      id = R.id.tv15;
      TextView tv15 = ViewBindings.findChildViewById(rootView, id);
      if (tv15 == null) {
        break missingId;
      }

      id = R.id.tv16;
      TextView tv16 = ViewBindings.findChildViewById(rootView, id);
      if (tv16 == null) {
        break missingId;
      }

      id = R.id.tv17;
      TextView tv17 = ViewBindings.findChildViewById(rootView, id);
      if (tv17 == null) {
        break missingId;
      }

      id = R.id.tv18;
      TextView tv18 = ViewBindings.findChildViewById(rootView, id);
      if (tv18 == null) {
        break missingId;
      }

      id = R.id.tv19;
      TextView tv19 = ViewBindings.findChildViewById(rootView, id);
      if (tv19 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv20;
      TextView tv20 = ViewBindings.findChildViewById(rootView, id);
      if (tv20 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      // By this point all thirty-three child lookups have returned non-null views; the second cast
      // of rootView repeats the one above.
      return new Topt10ListviewBinding((CardView) rootView, cv1, cv10, cv2, cv3, cv4, cv5, cv6, cv7,
          cv8, cv9, distname, hospname, hosptype, top10itemcard, tv1, tv10, tv11, tv12, tv13, tv14,
          tv15, tv16, tv17, tv18, tv19, tv2, tv20, tv3, tv4, tv5, tv6, tv7, tv8, tv9);
    }
    // Only reached through a break, so id still holds the id of the lookup that returned null.
    // getResourceName turns it into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
