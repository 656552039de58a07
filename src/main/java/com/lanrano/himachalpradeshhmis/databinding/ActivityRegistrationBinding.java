/*
 * Holds typed references to the eighteen views of the activity_registration form under its
 * RelativeLayout root: five spinners, eight CustomEditText inputs, two buttons, two LinearLayout
 * containers and the progress view. inflate produces the tree and passes it to bind. bind resolves
 * each ID in the order the fields are declared and builds the object only when every view is
 * present. All fields are public and final, so callers read and configure the form's views
 * directly through this object.
 */
package com.lanrano.himachalpradeshhmis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrano.himachalpradeshhmis.R;
import com.lanrano.himachalpradeshhmis.util.geometricprogressview.GeometricProgressView;
import com.lanrano.himachalpradeshhmis.util.libizo.CustomEditText;

public final class ActivityRegistrationBinding implements ViewBinding {
  /**
   * Not looked up by ID but taken from the view passed to bind.
   */
  private final RelativeLayout rootView;

  public final Spinner agemonth;

  public final Button btnRegister;

  public final CustomEditText eage;

  public final CustomEditText edtAddress;

  public final CustomEditText eemail;

  public final CustomEditText efname;

  public final CustomEditText emobile;

  public final CustomEditText fathername;

  public final LinearLayout llRegistrationForm;

  public final Spinner maritalstatus;

  public final CustomEditText mothername;

  public final LinearLayout patientdetails;

  public final GeometricProgressView progressView;

  public final Spinner sdistrict;

  public final Button selectHospital;

  public final Spinner sgender;

  public final CustomEditText spousename;

  public final Spinner sstate;

  /**
   * Private, so the only way to get an instance is through inflate or bind, and bind passes every
   * argument only after it was found non-null.
   */
  private ActivityRegistrationBinding(RelativeLayout rootView, Spinner agemonth, Button btnRegister,
      CustomEditText eage, CustomEditText edtAddress, CustomEditText eemail, CustomEditText efname,
      CustomEditText emobile, CustomEditText fathername, LinearLayout llRegistrationForm,
      Spinner maritalstatus, CustomEditText mothername, LinearLayout patientdetails,
      GeometricProgressView progressView, Spinner sdistrict, Button selectHospital, Spinner sgender,
      CustomEditText spousename, Spinner sstate) {
    this.rootView = rootView;
    this.agemonth = agemonth;
    this.btnRegister = btnRegister;
    this.eage = eage;
    this.edtAddress = edtAddress;
    this.eemail = eemail;
    this.efname = efname;
    this.emobile = emobile;
    this.fathername = fathername;
    this.llRegistrationForm = llRegistrationForm;
    this.maritalstatus = maritalstatus;
    this.mothername = mothername;
    this.patientdetails = patientdetails;
    this.progressView = progressView;
    this.sdistrict = sdistrict;
    this.selectHospital = selectHospital;
    this.sgender = sgender;
    this.spousename = spousename;
    this.sstate = sstate;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityRegistrationBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams and the root
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  public static ActivityRegistrationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here. Attaching is left to the addView below, so the returned
    // root is the form's own RelativeLayout, not the parent.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRegistrationBinding bind(View rootView) {
    int id;
    missingId: {
      // Each step overwrites id before the lookup, so at any break id is the resource the form
      // lacks. The eighteen checks run in field order and report only the first gap.
      id = R.id.agemonth;
      Spinner agemonth = ViewBindings.findChildViewById(rootView, id);
      if (agemonth == null) {
        break missingId;
      }

      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.eage;
      CustomEditText eage = ViewBindings.findChildViewById(rootView, id);
      if (eage == null) {
        break missingId;
      }

      id = R.id.edt_address;
      CustomEditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.eemail;
      CustomEditText eemail = ViewBindings.findChildViewById(rootView, id);
      if (eemail == null) {
        break missingId;
      }

      id = R.id.efname;
      CustomEditText efname = ViewBindings.findChildViewById(rootView, id);
      if (efname == null) {
        break missingId;
      }

      id = R.id.emobile;
      CustomEditText emobile = ViewBindings.findChildViewById(rootView, id);
      if (emobile == null) {
        break missingId;
      }

      id = R.id.fathername;
      CustomEditText fathername = ViewBindings.findChildViewById(rootView, id);
      if (fathername == null) {
        break missingId;
      }

      id = R.id.ll_registration_form;
      LinearLayout llRegistrationForm = ViewBindings.findChildViewById(rootView, id);
      if (llRegistrationForm == null) {
        break missingId;
      }

      id = R.id.maritalstatus;
      Spinner maritalstatus = ViewBindings.findChildViewById(rootView, id);
      if (maritalstatus == null) {
        break missingId;
      }

      id = R.id.mothername;
      CustomEditText mothername = ViewBindings.findChildViewById(rootView, id);
      if (mothername == null) {
        break missingId;
      }

      id = R.id.patientdetails;
      LinearLayout patientdetails = ViewBindings.findChildViewById(rootView, id);
      if (patientdetails == null) {
        break missingId;
      }

      id = R.id.progress_view;
      GeometricProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.sdistrict;
      Spinner sdistrict = ViewBindings.findChildViewById(rootView, id);
      if (sdistrict == null) {
        break missingId;
      }

      id = R.id.select_hospital;
      Button selectHospital = ViewBindings.findChildViewById(rootView, id);
      if (selectHospital == null) {
        break missingId;
      }

      id = R.id.sgender;
      Spinner sgender = ViewBindings.findChildViewById(rootView, id);
      if (sgender == null) {
        break missingId;
      }

      id = R.id.spousename;
      CustomEditText spousename = ViewBindings.findChildViewById(rootView, id);
      if (spousename == null) {
        break missingId;
      }

      id = R.id.sstate;
      Spinner sstate = ViewBindings.findChildViewById(rootView, id);
      if (sstate == null) {
        break missingId;
      }

      // All eighteen lookups succeeded, so every field of the new binding is non-null. A root that
      // is not a RelativeLayout fails this cast instead.
      return new ActivityRegistrationBinding((RelativeLayout) rootView, agemonth, btnRegister, eage,
          edtAddress, eemail, efname, emobile, fathername, llRegistrationForm, maritalstatus,
          mothername, patientdetails, progressView, sdistrict, selectHospital, sgender, spousename,
          sstate);
    }
    // Example: a layout whose first seven checks pass but which lacks fathername breaks with id
    // set to R.id.fathername, and the exception text ends in id/fathername.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
