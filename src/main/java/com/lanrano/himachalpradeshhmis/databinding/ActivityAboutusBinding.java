/*
 * Binds the about-us layout to typed fields. inflate builds the view tree from
 * R.layout.activity_aboutus and passes its root to bind. bind finds the text view and the progress
 * view by id and returns a binding that holds them together with the root. Because bind throws a
 * NullPointerException naming the first id it cannot find, a caller gets either a complete binding
 * or none.
 */
package com.lanrano.himachalpradeshhmis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrano.himachalpradeshhmis.R;
import com.lanrano.himachalpradeshhmis.util.geometricprogressview.GeometricProgressView;

public final class ActivityAboutusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView aboutus;

  @NonNull
  public final GeometricProgressView progressView;

  private ActivityAboutusBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView aboutus,
      @NonNull GeometricProgressView progressView) {
    this.rootView = rootView;
    this.aboutus = aboutus;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the root keeps its own layout parameters. Attaching
    // happens by hand below, which means attachToParent set to true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_aboutus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.aboutus;
      AppCompatTextView aboutus = ViewBindings.findChildViewById(rootView, id);
      if (aboutus == null) {
        break missingId;
      }

      id = R.id.progress_view;
      GeometricProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw a
      // ClassCastException.
      return new ActivityAboutusBinding((LinearLayout) rootView, aboutus, progressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
