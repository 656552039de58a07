/*
 * Binds R.layout.activity_login_main_screen, a ScrollView root, to seventeen public final view
 * fields. These are a Button, two EditTexts, three ImageViews, three LinearLayouts, a
 * GeometricProgressView, two TextInputLayouts, four AppCompatTextViews and a TextView. inflate
 * gets the root detached, attaches it only on request, and hands it to bind. bind resolves the
 * seventeen ids in the fixed order of its checks and calls the private constructor only after all
 * are found, so a holder never carries a null field. When a child is missing, bind throws
 * NullPointerException naming the first missing id in that order.
 */
package com.lanrano.himachalpradeshhmis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrano.himachalpradeshhmis.R;
import com.lanrano.himachalpradeshhmis.util.geometricprogressview.GeometricProgressView;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityLoginMainScreenBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText edtMobileNo;

  @NonNull
  public final EditText edtOtp;

  @NonNull
  public final ImageView ivHpHealth;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivNhmHp;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llMobileNo;

  @NonNull
  public final LinearLayout llOtp;

  @NonNull
  public final GeometricProgressView progressView;

  /**
   * TextInputLayout comes from the Material components library; both fields of this type are
   * filled by bind's checks.
   */
  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayoutOTP;

  @NonNull
  public final AppCompatTextView tvNrp;

  @NonNull
  public final AppCompatTextView tvReenterMobileno;

  /**
   * Declared as TextView while the other text fields are AppCompatTextView; because
   * AppCompatTextView extends TextView, either widget class in the layout satisfies this type.
   */
  @NonNull
  public final TextView tvSelectedLanguage;

  @NonNull
  public final AppCompatTextView tvTimer;

  @NonNull
  public final AppCompatTextView tvTnc;

  private ActivityLoginMainScreenBinding(@NonNull ScrollView rootView, @NonNull Button btnLogin,
      @NonNull EditText edtMobileNo, @NonNull EditText edtOtp, @NonNull ImageView ivHpHealth,
      @NonNull ImageView ivLanguage, @NonNull ImageView ivNhmHp, @NonNull LinearLayout llLanguage,
      @NonNull LinearLayout llMobileNo, @NonNull LinearLayout llOtp,
      @NonNull GeometricProgressView progressView, @NonNull TextInputLayout textInputLayout,
      @NonNull TextInputLayout textInputLayoutOTP, @NonNull AppCompatTextView tvNrp,
      @NonNull AppCompatTextView tvReenterMobileno, @NonNull TextView tvSelectedLanguage,
      @NonNull AppCompatTextView tvTimer, @NonNull AppCompatTextView tvTnc) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.edtMobileNo = edtMobileNo;
    this.edtOtp = edtOtp;
    this.ivHpHealth = ivHpHealth;
    this.ivLanguage = ivLanguage;
    this.ivNhmHp = ivNhmHp;
    this.llLanguage = llLanguage;
    this.llMobileNo = llMobileNo;
    this.llOtp = llOtp;
    this.progressView = progressView;
    this.textInputLayout = textInputLayout;
    this.textInputLayoutOTP = textInputLayoutOTP;
    this.tvNrp = tvNrp;
    this.tvReenterMobileno = tvReenterMobileno;
    this.tvSelectedLanguage = tvSelectedLanguage;
    this.tvTimer = tvTimer;
    this.tvTnc = tvTnc;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no container to build layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false whatever the caller asked, so the inflated root is returned rather than parent;
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_login_main_screen, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so a view that fails binding is already in parent; a null
      // parent with the flag set throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginMainScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_login;
      // findChildViewById is generic and its result is cast on assignment, so a view under
      // btn_login that is not a Button throws ClassCastException rather than the missing-view
      // exception.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edt_mobile_no;
      EditText edtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNo == null) {
        break missingId;
      }

      id = R.id.edt_otp;
      EditText edtOtp = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp == null) {
        break missingId;
      }

      id = R.id.iv_hp_health;
      ImageView ivHpHealth = ViewBindings.findChildViewById(rootView, id);
      if (ivHpHealth == null) {
        break missingId;
      }

      id = R.id.iv_language;
      ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.iv_nhm_hp;
      ImageView ivNhmHp = ViewBindings.findChildViewById(rootView, id);
      if (ivNhmHp == null) {
        break missingId;
      }

      id = R.id.ll_language;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.ll_mobile_no;
      LinearLayout llMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (llMobileNo == null) {
        break missingId;
      }

      id = R.id.ll_otp;
      LinearLayout llOtp = ViewBindings.findChildViewById(rootView, id);
      if (llOtp == null) {
        break missingId;
      }

      id = R.id.progress_view;
      GeometricProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The ids textInputLayout and textInputLayoutOTP are the eleventh and twelfth checks; a
      // missing one is reported only if the ten views before it were all found.
      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayoutOTP;
      TextInputLayout textInputLayoutOTP = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutOTP == null) {
        break missingId;
      }

      id = R.id.tv_nrp;
      AppCompatTextView tvNrp = ViewBindings.findChildViewById(rootView, id);
      if (tvNrp == null) {
        break missingId;
      }

      id = R.id.tv_reenter_mobileno;
      AppCompatTextView tvReenterMobileno = ViewBindings.findChildViewById(rootView, id);
      if (tvReenterMobileno == null) {
        break missingId;
      }

      id = R.id.tv_selected_language;
      TextView tvSelectedLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedLanguage == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      AppCompatTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_tnc;
      AppCompatTextView tvTnc = ViewBindings.findChildViewById(rootView, id);
      // This is the last of the seventeen checks; passing it means every field below gets a found
      // view.
      if (tvTnc == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several share a type, such as
      // edtMobileNo and edtOtp or the three LinearLayouts, so swapping two would still compile but
      // bind the wrong views; the root must also be a ScrollView or the cast throws.
      return new ActivityLoginMainScreenBinding((ScrollView) rootView, btnLogin, edtMobileNo,
          edtOtp, ivHpHealth, ivLanguage, ivNhmHp, llLanguage, llMobileNo, llOtp, progressView,
          textInputLayout, textInputLayoutOTP, tvNrp, tvReenterMobileno, tvSelectedLanguage, tvTimer,
          tvTnc);
    }
    // Example: if only tv_timer and tv_tnc are missing, the first fifteen checks pass and the
    // block exits at tv_timer, so the message names id/tv_timer and tv_tnc goes unreported.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is thrown by bind and so reaches callers of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
