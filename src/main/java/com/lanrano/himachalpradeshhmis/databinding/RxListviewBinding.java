/*
 * Binds the rx_listview row layout and holds its views as typed fields: the text views
 * hospitalName, nameTxt, propellantTxt and tv_visit_no, an image view and a progress bar. inflate
 * creates the row and passes it to bind. bind looks up six children in a fixed order and builds
 * the holder only if all are found. The root view doubles as llContainer, so getRoot() and
 * llContainer return the same object.
 */
package com.lanrano.himachalpradeshhmis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrano.himachalpradeshhmis.R;

public final class RxListviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView hospitalName;

  @NonNull
  public final AppCompatImageView imgIsUploaded;

  /**
   * Same object as the root, not a separate child.
   */
  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final AppCompatTextView nameTxt;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final AppCompatTextView propellantTxt;

  @NonNull
  public final AppCompatTextView tvVisitNo;

  private RxListviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView hospitalName, @NonNull AppCompatImageView imgIsUploaded,
      @NonNull RelativeLayout llContainer, @NonNull AppCompatTextView nameTxt,
      @NonNull ProgressBar progressbar, @NonNull AppCompatTextView propellantTxt,
      @NonNull AppCompatTextView tvVisitNo) {
    this.rootView = rootView;
    this.hospitalName = hospitalName;
    this.imgIsUploaded = imgIsUploaded;
    this.llContainer = llContainer;
    this.nameTxt = nameTxt;
    this.progressbar = progressbar;
    this.propellantTxt = propellantTxt;
    this.tvVisitNo = tvVisitNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides layout params here, and attaching waits for addView. That
    // call throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.rx_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxListviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hospitalName;
      AppCompatTextView hospitalName = ViewBindings.findChildViewById(rootView, id);
      if (hospitalName == null) {
        break missingId;
      }

      id = R.id.img_is_uploaded;
      AppCompatImageView imgIsUploaded = ViewBindings.findChildViewById(rootView, id);
      if (imgIsUploaded == null) {
        break missingId;
      }

      // The root is assigned here without a lookup, so id keeps R.id.img_is_uploaded until the
      // next assignment. The cast throws ClassCastException if the root is not a RelativeLayout,
      // and only after the first two lookups have passed.
      RelativeLayout llContainer = (RelativeLayout) rootView;

      // Each of the remaining four lookups records its id first, so a missing progressbar is
      // reported under its own name.
      id = R.id.nameTxt;
      AppCompatTextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.propellantTxt;
      AppCompatTextView propellantTxt = ViewBindings.findChildViewById(rootView, id);
      if (propellantTxt == null) {
        break missingId;
      }

      id = R.id.tv_visit_no;
      AppCompatTextView tvVisitNo = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitNo == null) {
        break missingId;
      }

      return new RxListviewBinding((RelativeLayout) rootView, hospitalName, imgIsUploaded,
          llContainer, nameTxt, progressbar, propellantTxt, tvVisitNo);
    }
    // Builds the error from the id of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
