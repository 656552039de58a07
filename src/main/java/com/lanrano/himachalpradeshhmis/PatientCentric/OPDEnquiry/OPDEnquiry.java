/*
 * Shows the OPD units of the chosen hospital. Picking a type in spinner_type calls load, which
 * fetches that type's departments into deptCodes and spinner_department. Picking a department
 * posts hospCode and its code, and the units that come back go through showRows. A hospital change
 * in the dialog calls load again, and the chain repeats.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.OPDEnquiry;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.android.volley.Request;
import com.lanrano.himachalpradeshhmis.PatientCentric.LabEnquiry.HospitalEnquiryActivity;
import com.lanrano.himachalpradeshhmis.R;
import com.lanrano.himachalpradeshhmis.databinding.ActivityOpdenquiryBinding;
import com.lanrano.himachalpradeshhmis.databinding.OpdenquiryListviewBinding;
import com.lanrano.himachalpradeshhmis.util.ServiceUrl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The chosen hospital's departments of the type in spinner_type (general or special) and, for the
 * department in spinner_department, its units with rooms, rosters, days and shift times.
 */
public class OPDEnquiry extends HospitalEnquiryActivity {
    ActivityOpdenquiryBinding binding;
    /**
     * Department codes kept parallel to the department spinner's names: spinner position i maps to
     * deptCodes.get(i).
     */
    final List<String> deptCodes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOpdenquiryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUp(binding.progressView, binding.selectHospital, binding.etSearch, binding.departmentList, binding.noEnquiryFound);
        // General sits at position 0 and Special at position 1.
        binding.spinnerType.setAdapter(new ArrayAdapter<>(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item,
                Arrays.asList(getString(R.string.general), getString(R.string.special))));
        // The first selection of each spinner, made when its adapter is set, loads the departments and units.
        binding.spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                load();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.spinnerDepartment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Map<String, String> params = new HashMap<>();
                params.put("hospCode", hospCode);
                // The position is valid here because the codes and names are filled in the same
                // loop of load.
                params.put("deptCode", deptCodes.get(position));
                request(Request.Method.POST, ServiceUrl.getOPDEnquiry, params, OPDEnquiry.this::showRows);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /** The departments of the hospital and type; none clears the units. */
    @Override
    protected void load() {
        // The spinner position plus one is the type sent: General sends "1" and Special sends "2".
        String type = String.valueOf(binding.spinnerType.getSelectedItemPosition() + 1);
        request(Request.Method.GET, ServiceUrl.getDepartmentList + "hospCode=" + hospCode + "&unitTypeCode=" + type, null, array -> {
            // The codes are cleared before refilling, so they stay aligned with the names given to
            // the new adapter.
            deptCodes.clear();
            List<String> names = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                deptCodes.add(array.optJSONObject(i).optString("DEPTCODE"));
                names.add(array.optJSONObject(i).optString("DEPTNAME"));
            }
            // The new adapter selects the first department, which triggers the department listener
            // to fetch its units.
            binding.spinnerDepartment.setAdapter(new ArrayAdapter<>(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, names));
            // With no departments no selection is made, so the old units are cleared here instead.
            if (names.isEmpty()) showRows(new JSONArray());
        });
    }

    @Override
    protected String searchText(JSONObject row) {
        // The three names are joined with spaces, so a search can span them. For example,
        // "Medicine" and "Unit 1" give "Medicine Unit 1 …", which matches "medicine unit".
        return row.optString("DEPTNAME") + " " + row.optString("UNITNAME") + " " + row.optString("OPDNAME");
    }

    @Override
    protected View rowView(JSONObject row, View convertView, ViewGroup parent) {
        // A recycled row is re-bound instead of inflated again.
        OpdenquiryListviewBinding b = convertView == null
                ? OpdenquiryListviewBinding.inflate(getLayoutInflater(), parent, false) : OpdenquiryListviewBinding.bind(convertView);
        b.tvDeptName.setText(row.optString("DEPTNAME"));
        // Each value is prefixed with its localized label.
        b.tvUnitName.setText(getString(R.string.unit) + ": " + row.optString("UNITNAME"));
        b.tvOpdName.setText(getString(R.string.opd_name) + ": " + row.optString("OPDNAME"));
        b.tvRoomCode.setText(getString(R.string.room_code) + ": " + row.optString("ROOMCODE"));
        b.tvRoomName.setText(getString(R.string.room) + ": " + row.optString("ROOMNAME"));
        b.tvRosterType.setText(getString(R.string.roster_type) + ": " + row.optString("ROSTERTYPE"));
        b.tvUnitDays.setText(getString(R.string.days) + ": " + row.optString("DAYS"));
        b.tvShiftTime.setText(getString(R.string.shift_time) + ": " + row.optString("SHIFTTIME"));
        return b.getRoot();
    }
}
