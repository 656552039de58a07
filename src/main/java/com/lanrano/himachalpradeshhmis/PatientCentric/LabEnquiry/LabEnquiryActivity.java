/*
 * Lists the lab tests of hospCode with their lab, charge and appointment tag. onCreate binds the
 * layout, hands its views to setUp, then loads. load sends the GET reply to showRows, search
 * matches on the test name alone, and rowView fills each list row.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.LabEnquiry;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Request;
import com.lanrano.himachalpradeshhmis.databinding.ActivityLabenquiryBinding;
import com.lanrano.himachalpradeshhmis.databinding.LabenquiryListviewBinding;
import com.lanrano.himachalpradeshhmis.util.ServiceUrl;

import org.json.JSONObject;

/**
 * The lab tests of the chosen hospital with their lab, charge and whether they need an
 * appointment, searchable by test name.
 */
public class LabEnquiryActivity extends HospitalEnquiryActivity {
    ActivityLabenquiryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLabenquiryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUp(binding.progressView, binding.selectHospital, binding.etSearch, binding.labsListview, binding.noEnquiryFound);
        load();
    }

    @Override
    protected void load() {
        // hospCode is appended as is, so "ALL" sends "hospCode=" with no value.
        request(Request.Method.GET, ServiceUrl.getLabEnquiry + "hospCode=" + hospCode, null, this::showRows);
    }

    @Override
    protected String searchText(JSONObject row) {
        return row.optString("testName");
    }

    @Override
    protected View rowView(JSONObject row, View convertView, ViewGroup parent) {
        // A recycled row is re-bound instead of inflated again.
        LabenquiryListviewBinding b = convertView == null
                ? LabenquiryListviewBinding.inflate(getLayoutInflater(), parent, false) : LabenquiryListviewBinding.bind(convertView);
        b.tvTestName.setText(row.optString("testName"));
        b.tvLabName.setText(row.optString("labName"));
        b.tvTestCharge.setText("\u20B9 " + row.optString("testCharge"));
        // The appointment tag is shown only when the value is exactly "Y".
        b.tvIsApptBased.setVisibility(row.optString("isApptBased").equals("Y") ? View.VISIBLE : View.GONE);
        return b.getRoot();
    }
}
