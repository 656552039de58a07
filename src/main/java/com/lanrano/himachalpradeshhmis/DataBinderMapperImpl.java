/*
 * Maps layout resource ids and view tags to binding classes for fourteen layouts. getDataBinder
 * turns a layout id into a local id through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root
 * view's tag against the one string that layout accepts and builds the matching binding.
 * getLayoutId goes the other way, from a tag string to a layout id, through InnerLayoutIdLookup,
 * while convertBrIdToString reads InnerBrLookup. The layout constants, the lookup table, the
 * switch cases and the tag map all list the same layouts, so a new layout needs an entry in each
 * of them.
 */
package com.lanrano.himachalpradeshhmis;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrano.himachalpradeshhmis.databinding.ActivityApointmentDetailsBindingImpl;
import com.lanrano.himachalpradeshhmis.databinding.ActivityAppointmentBindingImpl;
import com.lanrano.himachalpradeshhmis.databinding.ActivityBookedAppointmentBindingImpl;
import com.lanrano.himachalpradeshhmis.databinding.ActivityBookedEregistrationBindingImpl;
import com.lanrano.himachalpradeshhmis.databinding.ActivityEregistrationBindingImpl;
import com.lanrano.himachalpradeshhmis.databinding.ActivityEregistrationDetailBindingImpl;
import com.lanrano.himachalpradeshhmis.databinding.ActivitySaveEregBindingImpl;
import com.lanrano.himachalpradeshhmis.databinding.ActivitySlotBindingImpl;
import com.lanrano.himachalpradeshhmis.databinding.AppointmentListBindingImpl;
import com.lanrano.himachalpradeshhmis.databinding.AppointmentStatusBindingImpl;
import com.lanrano.himachalpradeshhmis.databinding.CalendarDayLayoutBindingImpl;
import com.lanrano.himachalpradeshhmis.databinding.LayoutAppoinmentSlotsBindingImpl;
import com.lanrano.himachalpradeshhmis.databinding.LayoutAppointmentListBindingImpl;
import com.lanrano.himachalpradeshhmis.databinding.RowSpinnerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 14 and none is 0. SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder relies on that to tell an unlisted layout id apart.
   */
  private static final int LAYOUT_ACTIVITYAPOINTMENTDETAILS = 1;

  private static final int LAYOUT_ACTIVITYAPPOINTMENT = 2;

  private static final int LAYOUT_ACTIVITYBOOKEDAPPOINTMENT = 3;

  private static final int LAYOUT_ACTIVITYBOOKEDEREGISTRATION = 4;

  private static final int LAYOUT_ACTIVITYEREGISTRATION = 5;

  private static final int LAYOUT_ACTIVITYEREGISTRATIONDETAIL = 6;

  private static final int LAYOUT_ACTIVITYSAVEEREG = 7;

  private static final int LAYOUT_ACTIVITYSLOT = 8;

  private static final int LAYOUT_APPOINTMENTLIST = 9;

  private static final int LAYOUT_APPOINTMENTSTATUS = 10;

  private static final int LAYOUT_CALENDARDAYLAYOUT = 11;

  private static final int LAYOUT_LAYOUTAPPOINMENTSLOTS = 12;

  private static final int LAYOUT_LAYOUTAPPOINTMENTLIST = 13;

  private static final int LAYOUT_ROWSPINNER = 14;

  /**
   * Capacity 14 fits one entry per layout constant. The table is filled once in the static block
   * below and only read after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Each put links an R.layout id to its local constant. A layout left out here makes
    // getDataBinder return null for it, even if a switch case for it exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apointment_details, LAYOUT_ACTIVITYAPOINTMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment, LAYOUT_ACTIVITYAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booked_appointment, LAYOUT_ACTIVITYBOOKEDAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booked_eregistration, LAYOUT_ACTIVITYBOOKEDEREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eregistration, LAYOUT_ACTIVITYEREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eregistration_detail, LAYOUT_ACTIVITYEREGISTRATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_ereg, LAYOUT_ACTIVITYSAVEEREG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slot, LAYOUT_ACTIVITYSLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appointment_list, LAYOUT_APPOINTMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appointment_status, LAYOUT_APPOINTMENTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_day_layout, LAYOUT_CALENDARDAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_appoinment_slots, LAYOUT_LAYOUTAPPOINMENTSLOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_appointment_list, LAYOUT_LAYOUTAPPOINTMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_spinner, LAYOUT_ROWSPINNER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unlisted layout id gives 0 and goes straight to the null return, without reading the tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a listed layout, an untagged root view raises an error instead of giving a null
      // result, because the tag is what ties the view to its layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: an exact equals between the tag and a constant string, or
      // else an IllegalArgumentException naming the layout and the tag received. Equals is called
      // on the constant, so a tag that is not a String never matches and also throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPOINTMENTDETAILS: {
          if ("layout/activity_apointment_details_0".equals(tag)) {
            return new ActivityApointmentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apointment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTMENT: {
          if ("layout/activity_appointment_0".equals(tag)) {
            return new ActivityAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKEDAPPOINTMENT: {
          if ("layout/activity_booked_appointment_0".equals(tag)) {
            return new ActivityBookedAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_booked_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKEDEREGISTRATION: {
          if ("layout/activity_booked_eregistration_0".equals(tag)) {
            return new ActivityBookedEregistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_booked_eregistration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEREGISTRATION: {
          if ("layout/activity_eregistration_0".equals(tag)) {
            return new ActivityEregistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_eregistration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEREGISTRATIONDETAIL: {
          if ("layout/activity_eregistration_detail_0".equals(tag)) {
            return new ActivityEregistrationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_eregistration_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAVEEREG: {
          if ("layout/activity_save_ereg_0".equals(tag)) {
            return new ActivitySaveEregBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_save_ereg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLOT: {
          if ("layout/activity_slot_0".equals(tag)) {
            return new ActivitySlotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_slot is invalid. Received: " + tag);
        }
        case  LAYOUT_APPOINTMENTLIST: {
          if ("layout/appointment_list_0".equals(tag)) {
            return new AppointmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for appointment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_APPOINTMENTSTATUS: {
          if ("layout/appointment_status_0".equals(tag)) {
            return new AppointmentStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for appointment_status is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARDAYLAYOUT: {
          if ("layout/calendar_day_layout_0".equals(tag)) {
            return new CalendarDayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_day_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAPPOINMENTSLOTS: {
          if ("layout/layout_appoinment_slots_0".equals(tag)) {
            return new LayoutAppoinmentSlotsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_appoinment_slots is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAPPOINTMENTLIST: {
          if ("layout/layout_appointment_list_0".equals(tag)) {
            return new LayoutAppointmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_appointment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSPINNER: {
          if ("layout/row_spinner_0".equals(tag)) {
            return new RowSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_spinner is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for binding-variable names. Under Java class initialisation rules, its static
   * block runs on first access from convertBrIdToString, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Its keys are the same tag strings that getDataBinder accepts, so a tag that builds a binding
   * there also resolves to its layout id here. It is initialised lazily on the first getLayoutId
   * call.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_apointment_details_0", R.layout.activity_apointment_details);
      sKeys.put("layout/activity_appointment_0", R.layout.activity_appointment);
      sKeys.put("layout/activity_booked_appointment_0", R.layout.activity_booked_appointment);
      sKeys.put("layout/activity_booked_eregistration_0", R.layout.activity_booked_eregistration);
      sKeys.put("layout/activity_eregistration_0", R.layout.activity_eregistration);
      sKeys.put("layout/activity_eregistration_detail_0", R.layout.activity_eregistration_detail);
      sKeys.put("layout/activity_save_ereg_0", R.layout.activity_save_ereg);
      sKeys.put("layout/activity_slot_0", R.layout.activity_slot);
      sKeys.put("layout/appointment_list_0", R.layout.appointment_list);
      sKeys.put("layout/appointment_status_0", R.layout.appointment_status);
      sKeys.put("layout/calendar_day_layout_0", R.layout.calendar_day_layout);
      sKeys.put("layout/layout_appoinment_slots_0", R.layout.layout_appoinment_slots);
      sKeys.put("layout/layout_appointment_list_0", R.layout.layout_appointment_list);
      sKeys.put("layout/row_spinner_0", R.layout.row_spinner);
    }
  }
}
