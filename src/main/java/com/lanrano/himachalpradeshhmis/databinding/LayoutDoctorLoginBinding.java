/*
 * Holds typed references to the views of the layout_doctor_login layout: a card with email and
 * password inputs, their input layouts and a login button. Either inflate overload builds the view
 * tree and hands it to bind. bind looks up each required child by id and constructs the holder,
 * and it can also be called on a tree inflated elsewhere. An instance exists only when every child
 * was found, so each public field is non-null once construction succeeds.
 */
package com.lanrano.himachalpradeshhmis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrano.himachalpradeshhmis.R;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutDoctorLoginBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button cirLoginButton;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextInputLayout textInputPassword;

  /**
   * Private so that instances come only from bind, which has already found every view.
   */
  private LayoutDoctorLoginBinding(@NonNull CardView rootView, @NonNull Button cirLoginButton,
      @NonNull EditText editTextEmail, @NonNull EditText editTextPassword,
      @NonNull TextInputLayout textInputEmail, @NonNull TextInputLayout textInputPassword) {
    this.rootView = rootView;
    this.cirLoginButton = cirLoginButton;
    this.editTextEmail = editTextEmail;
    this.editTextPassword = editTextPassword;
    this.textInputEmail = textInputEmail;
    this.textInputPassword = textInputPassword;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoctorLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached; the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoctorLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, while
    // the addView below decides attaching. If attachToParent is true the parent must not be null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_doctor_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDoctorLoginBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error code, with id still
    // holding the id that was just searched for.
    missingId: {
      id = R.id.cirLoginButton;
      Button cirLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (cirLoginButton == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextPassword;
      EditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.textInputEmail;
      TextInputLayout textInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmail == null) {
        break missingId;
      }

      id = R.id.textInputPassword;
      TextInputLayout textInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputPassword == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type makes bind throw
      // ClassCastException.
      return new LayoutDoctorLoginBinding((CardView) rootView, cirLoginButton, editTextEmail,
          editTextPassword, textInputEmail, textInputPassword);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the first
    // missing view, for example the email field when editTextEmail is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
