/*
 * Binds the opdenquiry_listview row layout to typed fields: eight text views for department, OPD,
 * room code and name, roster type, shift time, unit days and unit name. With these fields the text
 * views can be set without further lookups. inflate creates the row and passes it to bind. bind
 * casts the root, looks up the eight text views in a fixed order, and builds the holder only when
 * all are present. The root view does double duty: llContainer and getRoot() refer to the same
 * RelativeLayout object.
 */
package com.lanrano.himachalpradeshhmis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrano.himachalpradeshhmis.R;

public final class OpdenquiryListviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind assigns the root itself here, so changing properties on llContainer
   * changes the root view.
   */
  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final AppCompatTextView tvDeptName;

  @NonNull
  public final AppCompatTextView tvOpdName;

  @NonNull
  public final AppCompatTextView tvRoomCode;

  @NonNull
  public final AppCompatTextView tvRoomName;

  @NonNull
  public final AppCompatTextView tvRosterType;

  @NonNull
  public final AppCompatTextView tvShiftTime;

  @NonNull
  public final AppCompatTextView tvUnitDays;

  @NonNull
  public final AppCompatTextView tvUnitName;

  /**
   * Reachable only from bind, after every lookup has succeeded.
   */
  private OpdenquiryListviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llContainer, @NonNull AppCompatTextView tvDeptName,
      @NonNull AppCompatTextView tvOpdName, @NonNull AppCompatTextView tvRoomCode,
      @NonNull AppCompatTextView tvRoomName, @NonNull AppCompatTextView tvRosterType,
      @NonNull AppCompatTextView tvShiftTime, @NonNull AppCompatTextView tvUnitDays,
      @NonNull AppCompatTextView tvUnitName) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvDeptName = tvDeptName;
    this.tvOpdName = tvOpdName;
    this.tvRoomCode = tvRoomCode;
    this.tvRoomName = tvRoomName;
    this.tvRosterType = tvRosterType;
    this.tvShiftTime = tvShiftTime;
    this.tvUnitDays = tvUnitDays;
    this.tvUnitName = tvUnitName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpdenquiryListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row is neither attached nor given parent layout params, so callers must
    // attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpdenquiryListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below keeps layout params from a non-null parent
    // while leaving attachment to attachToParent. With attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.opdenquiry_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpdenquiryListviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast happens before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-view error.
      RelativeLayout llContainer = (RelativeLayout) rootView;

      // Each lookup stores its id before searching. A failure at tv_room_name, say, leaves id set
      // to R.id.tv_room_name for the message below, and lookups stop at the first missing view.
      id = R.id.tv_dept_name;
      AppCompatTextView tvDeptName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tv_opd_name;
      AppCompatTextView tvOpdName = ViewBindings.findChildViewById(rootView, id);
      if (tvOpdName == null) {
        break missingId;
      }

      id = R.id.tv_room_code;
      AppCompatTextView tvRoomCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomCode == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      AppCompatTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_roster_type;
      AppCompatTextView tvRosterType = ViewBindings.findChildViewById(rootView, id);
      if (tvRosterType == null) {
        break missingId;
      }

      id = R.id.tv_shift_time;
      AppCompatTextView tvShiftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShiftTime == null) {
        break missingId;
      }

      id = R.id.tv_unit_days;
      AppCompatTextView tvUnitDays = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitDays == null) {
        break missingId;
      }

      id = R.id.tv_unit_name;
      AppCompatTextView tvUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitName == null) {
        break missingId;
      }

      return new OpdenquiryListviewBinding((RelativeLayout) rootView, llContainer, tvDeptName,
          tvOpdName, tvRoomCode, tvRoomName, tvRosterType, tvShiftTime, tvUnitDays, tvUnitName);
    }
    // Only reached through a break; the exception message names the resource of the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
