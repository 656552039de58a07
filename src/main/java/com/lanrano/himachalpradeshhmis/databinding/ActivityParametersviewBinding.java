/*
 * Binds the activity_parametersview layout. inflate creates the tree, and bind checks that the
 * list, the testname text view, the progress view and the views with IDs pb and r1 exist. The
 * private constructor stores them with the root in final fields. A missing view stops binding with
 * a NullPointerException naming its resource ID instead of leaving a null field.
 */
package com.lanrano.himachalpradeshhmis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrano.himachalpradeshhmis.R;
import com.lanrano.himachalpradeshhmis.util.geometricprogressview.GeometricProgressView;

public final class ActivityParametersviewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ListView parameterslist;

  public final LinearLayout pb;

  public final GeometricProgressView progressView;

  public final RelativeLayout r1;

  public final AppCompatTextView testname;

  private ActivityParametersviewBinding(RelativeLayout rootView, ListView parameterslist,
      LinearLayout pb, GeometricProgressView progressView, RelativeLayout r1,
      AppCompatTextView testname) {
    this.rootView = rootView;
    this.parameterslist = parameterslist;
    this.pb = pb;
    this.progressView = progressView;
    this.r1 = r1;
    this.testname = testname;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityParametersviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityParametersviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent, when given, lends its layout params to the root without adopting it. Attachment
    // happens only through the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_parametersview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityParametersviewBinding bind(View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path after the return,
    // with id still naming the view that was not found.
    missingId: {
      id = R.id.parameterslist;
      ListView parameterslist = ViewBindings.findChildViewById(rootView, id);
      if (parameterslist == null) {
        break missingId;
      }

      id = R.id.pb;
      LinearLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.progress_view;
      GeometricProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.r1;
      RelativeLayout r1 = ViewBindings.findChildViewById(rootView, id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.testname;
      AppCompatTextView testname = ViewBindings.findChildViewById(rootView, id);
      if (testname == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires the root of
      // activity_parametersview to be a RelativeLayout.
      return new ActivityParametersviewBinding((RelativeLayout) rootView, parameterslist, pb,
          progressView, r1, testname);
    }
    // Example: a layout that has parameterslist, pb and progress_view but lacks r1 leaves id equal
    // to R.id.r1, so the message ends in id/r1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
