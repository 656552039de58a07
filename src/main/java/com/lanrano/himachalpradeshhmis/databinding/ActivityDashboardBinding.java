/*
 * Gives typed access to 27 child views of the activity_dashboard layout under its RelativeLayout
 * root: 10 card views, 16 text views and one GeometricProgressView. Both inflate overloads inflate
 * the layout and pass its root to bind, and bind can also take a view inflated elsewhere. bind
 * resolves every view by ID before the private constructor runs, so an instance it returns never
 * holds a null view. The class keeps no state beyond these final references. It sets no text,
 * listeners or visibility, and callers do all of that through the public fields.
 */
package com.lanrano.himachalpradeshhmis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrano.himachalpradeshhmis.R;
import com.lanrano.himachalpradeshhmis.util.geometricprogressview.GeometricProgressView;

public final class ActivityDashboardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed RelativeLayout because bind casts
   * the inflated root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView abhacount;

  @NonNull
  public final AppCompatTextView bedstatus;

  @NonNull
  public final AppCompatTextView bloodbankcount;

  /**
   * Each card and the text holding its count are separate fields. The binding does not link them,
   * so callers pair them.
   */
  @NonNull
  public final CardView cardOnboardlive;

  @NonNull
  public final CardView cardTotalAbha;

  @NonNull
  public final CardView cardTotalBloodbank;

  @NonNull
  public final CardView cardTotalIpd;

  @NonNull
  public final CardView cardTotalIssuetopatient;

  @NonNull
  public final CardView cardTotalLab;

  @NonNull
  public final CardView cardTotalOpd;

  @NonNull
  public final CardView cardTotalOt;

  @NonNull
  public final CardView cardTotalPatientattended;

  @NonNull
  public final CardView cardTotalScanshare;

  @NonNull
  public final AppCompatTextView ipdcount;

  @NonNull
  public final AppCompatTextView issuetopatientcount;

  @NonNull
  public final AppCompatTextView labcount;

  @NonNull
  public final AppCompatTextView livehospcount;

  @NonNull
  public final AppCompatTextView onboardhospcount;

  @NonNull
  public final AppCompatTextView opdcount;

  @NonNull
  public final AppCompatTextView otcount;

  @NonNull
  public final AppCompatTextView patientattendedcount;

  /**
   * findChildViewById does not check types. If the view with this ID were not a
   * GeometricProgressView, bind would throw a ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  public final GeometricProgressView progressView;

  @NonNull
  public final AppCompatTextView scansharecount;

  @NonNull
  public final AppCompatTextView top10diagnosis;

  @NonNull
  public final AppCompatTextView top10drugs;

  @NonNull
  public final AppCompatTextView top10test;

  @NonNull
  public final AppCompatTextView totalmodules;

  /**
   * All 28 parameters are positional, and 16 of them share the type AppCompatTextView. Swapping
   * two arguments in bind would still compile but wire fields to the wrong views, so this order
   * and the call in bind must change together.
   */
  private ActivityDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView abhacount, @NonNull AppCompatTextView bedstatus,
      @NonNull AppCompatTextView bloodbankcount, @NonNull CardView cardOnboardlive,
      @NonNull CardView cardTotalAbha, @NonNull CardView cardTotalBloodbank,
      @NonNull CardView cardTotalIpd, @NonNull CardView cardTotalIssuetopatient,
      @NonNull CardView cardTotalLab, @NonNull CardView cardTotalOpd, @NonNull CardView cardTotalOt,
      @NonNull CardView cardTotalPatientattended, @NonNull CardView cardTotalScanshare,
      @NonNull AppCompatTextView ipdcount, @NonNull AppCompatTextView issuetopatientcount,
      @NonNull AppCompatTextView labcount, @NonNull AppCompatTextView livehospcount,
      @NonNull AppCompatTextView onboardhospcount, @NonNull AppCompatTextView opdcount,
      @NonNull AppCompatTextView otcount, @NonNull AppCompatTextView patientattendedcount,
      @NonNull GeometricProgressView progressView, @NonNull AppCompatTextView scansharecount,
      @NonNull AppCompatTextView top10diagnosis, @NonNull AppCompatTextView top10drugs,
      @NonNull AppCompatTextView top10test, @NonNull AppCompatTextView totalmodules) {
    this.rootView = rootView;
    this.abhacount = abhacount;
    this.bedstatus = bedstatus;
    this.bloodbankcount = bloodbankcount;
    this.cardOnboardlive = cardOnboardlive;
    this.cardTotalAbha = cardTotalAbha;
    this.cardTotalBloodbank = cardTotalBloodbank;
    this.cardTotalIpd = cardTotalIpd;
    this.cardTotalIssuetopatient = cardTotalIssuetopatient;
    this.cardTotalLab = cardTotalLab;
    this.cardTotalOpd = cardTotalOpd;
    this.cardTotalOt = cardTotalOt;
    this.cardTotalPatientattended = cardTotalPatientattended;
    this.cardTotalScanshare = cardTotalScanshare;
    this.ipdcount = ipdcount;
    this.issuetopatientcount = issuetopatientcount;
    this.labcount = labcount;
    this.livehospcount = livehospcount;
    this.onboardhospcount = onboardhospcount;
    this.opdcount = opdcount;
    this.otcount = otcount;
    this.patientattendedcount = patientattendedcount;
    this.progressView = progressView;
    this.scansharecount = scansharecount;
    this.top10diagnosis = top10diagnosis;
    this.top10drugs = top10drugs;
    this.top10test = top10test;
    this.totalmodules = totalmodules;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root every call. This is the view to pass to setContentView or to add to a
    // parent.
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent layout params, which suits
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so inflate returns the layout's root and not the
    // parent, while the parent still supplies layout params. If attachToParent is true and parent
    // is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a view is missing, the exception is thrown after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out of this labeled block while id holds the ID it tried. The only
    // way to finish the block is the return at its end.
    missingId: {
      // The lookups run in alphabetical order of the ID names, and the first missing one is
      // reported. For example, if both labcount and card_total_ot are absent, card_total_ot is
      // checked first and named in the message.
      id = R.id.abhacount;
      AppCompatTextView abhacount = ViewBindings.findChildViewById(rootView, id);
      if (abhacount == null) {
        break missingId;
      }

      id = R.id.bedstatus;
      AppCompatTextView bedstatus = ViewBindings.findChildViewById(rootView, id);
      if (bedstatus == null) {
        break missingId;
      }

      id = R.id.bloodbankcount;
      AppCompatTextView bloodbankcount = ViewBindings.findChildViewById(rootView, id);
      if (bloodbankcount == null) {
        break missingId;
      }

      // The card IDs use underscores, such as card_onboardlive, while the fields are camelCase.
      // Renaming an ID in the layout changes this R.id constant, and the field name changes to
      // match.
      id = R.id.card_onboardlive;
      CardView cardOnboardlive = ViewBindings.findChildViewById(rootView, id);
      if (cardOnboardlive == null) {
        break missingId;
      }

      id = R.id.card_total_abha;
      CardView cardTotalAbha = ViewBindings.findChildViewById(rootView, id);
      if (cardTotalAbha == null) {
        break missingId;
      }

      id = R.id.card_total_bloodbank;
      CardView cardTotalBloodbank = ViewBindings.findChildViewById(rootView, id);
      if (cardTotalBloodbank == null) {
        break missingId;
      }

      id = R.id.card_total_ipd;
      CardView cardTotalIpd = ViewBindings.findChildViewById(rootView, id);
      if (cardTotalIpd == null) {
        break missingId;
      }

      id = R.id.card_total_issuetopatient;
      CardView cardTotalIssuetopatient = ViewBindings.findChildViewById(rootView, id);
      if (cardTotalIssuetopatient == null) {
        break missingId;
      }

      id = R.id.card_total_lab;
      CardView cardTotalLab = ViewBindings.findChildViewById(rootView, id);
      if (cardTotalLab == null) {
        break missingId;
      }

      id = R.id.card_total_opd;
      CardView cardTotalOpd = ViewBindings.findChildViewById(rootView, id);
      if (cardTotalOpd == null) {
        break missingId;
      }

      id = R.id.card_total_ot;
      CardView cardTotalOt = ViewBindings.findChildViewById(rootView, id);
      if (cardTotalOt == null) {
        break missingId;
      }

      id = R.id.card_total_patientattended;
      CardView cardTotalPatientattended = ViewBindings.findChildViewById(rootView, id);
      if (cardTotalPatientattended == null) {
        break missingId;
      }

      id = R.id.card_total_scanshare;
      CardView cardTotalScanshare = ViewBindings.findChildViewById(rootView, id);
      if (cardTotalScanshare == null) {
        break missingId;
      }

      // The count texts that follow are looked up the same way. Their IDs have no underscores, so
      // each field name is the same as its ID.
      id = R.id.ipdcount;
      AppCompatTextView ipdcount = ViewBindings.findChildViewById(rootView, id);
      if (ipdcount == null) {
        break missingId;
      }

      id = R.id.issuetopatientcount;
      AppCompatTextView issuetopatientcount = ViewBindings.findChildViewById(rootView, id);
      if (issuetopatientcount == null) {
        break missingId;
      }

      id = R.id.labcount;
      AppCompatTextView labcount = ViewBindings.findChildViewById(rootView, id);
      if (labcount == null) {
        break missingId;
      }

      id = R.id.livehospcount;
      AppCompatTextView livehospcount = ViewBindings.findChildViewById(rootView, id);
      if (livehospcount == null) {
        break missingId;
      }

      id = R.id.onboardhospcount;
      AppCompatTextView onboardhospcount = ViewBindings.findChildViewById(rootView, id);
      if (onboardhospcount == null) {
        break missingId;
      }

      id = R.id.opdcount;
      AppCompatTextView opdcount = ViewBindings.findChildViewById(rootView, id);
      if (opdcount == null) {
        break missingId;
      }

      id = R.id.otcount;
      AppCompatTextView otcount = ViewBindings.findChildViewById(rootView, id);
      if (otcount == null) {
        break missingId;
      }

      id = R.id.patientattendedcount;
      AppCompatTextView patientattendedcount = ViewBindings.findChildViewById(rootView, id);
      if (patientattendedcount == null) {
        break missingId;
      }

      // progress_view sits between patientattendedcount and scansharecount because the checks
      // follow ID-name order and not view type.
      id = R.id.progress_view;
      GeometricProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.scansharecount;
      AppCompatTextView scansharecount = ViewBindings.findChildViewById(rootView, id);
      if (scansharecount == null) {
        break missingId;
      }

      // The three top10 IDs are checked in the order diagnosis, drugs, test, which is
      // alphabetical.
      id = R.id.top10diagnosis;
      AppCompatTextView top10diagnosis = ViewBindings.findChildViewById(rootView, id);
      if (top10diagnosis == null) {
        break missingId;
      }

      id = R.id.top10drugs;
      AppCompatTextView top10drugs = ViewBindings.findChildViewById(rootView, id);
      if (top10drugs == null) {
        break missingId;
      }

      id = R.id.top10test;
      AppCompatTextView top10test = ViewBindings.findChildViewById(rootView, id);
      if (top10test == null) {
        break missingId;
      }

      id = R.id.totalmodules;
      AppCompatTextView totalmodules = ViewBindings.findChildViewById(rootView, id);
      if (totalmodules == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout, or a
      // ClassCastException is thrown here after all lookups have passed. The argument order
      // mirrors the constructor parameters.
      return new ActivityDashboardBinding((RelativeLayout) rootView, abhacount, bedstatus,
          bloodbankcount, cardOnboardlive, cardTotalAbha, cardTotalBloodbank, cardTotalIpd,
          cardTotalIssuetopatient, cardTotalLab, cardTotalOpd, cardTotalOt, cardTotalPatientattended,
          cardTotalScanshare, ipdcount, issuetopatientcount, labcount, livehospcount,
          onboardhospcount, opdcount, otcount, patientattendedcount, progressView, scansharecount,
          top10diagnosis, top10drugs, top10test, totalmodules);
    }
    // getResourceName turns the numeric ID back into its resource name. For example, if opdcount
    // were absent, the message would end with id/opdcount.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
