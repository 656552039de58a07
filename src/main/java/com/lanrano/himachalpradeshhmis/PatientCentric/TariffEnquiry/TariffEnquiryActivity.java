/*
 * Lists one hospital's tariffs by plugging a layout into the generic enquiry screen of
 * HospitalEnquiryActivity. onCreate gives the base class the progress view, hospital picker,
 * search box, list and empty-state view, then calls load. load issues a GET for the current
 * hospCode and passes the reply to showRows. searchText and rowView tell the base class what to
 * filter on and how to draw each row.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.TariffEnquiry;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Request;
import com.lanrano.himachalpradeshhmis.PatientCentric.LabEnquiry.HospitalEnquiryActivity;
import com.lanrano.himachalpradeshhmis.databinding.ActivityTariffenquiryBinding;
import com.lanrano.himachalpradeshhmis.databinding.TariffenquiryListviewBinding;
import com.lanrano.himachalpradeshhmis.util.ServiceUrl;

import org.json.JSONObject;

/** The chosen hospital's tariffs by patient category and charge, searchable by tariff name. */
public class TariffEnquiryActivity extends HospitalEnquiryActivity {
    ActivityTariffenquiryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTariffenquiryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // setUp must run before load, since the base class needs these views to show progress and
        // results.
        setUp(binding.progressView, binding.selectHospital, binding.etSearch, binding.tariffList, binding.noEnquiryFound);
        load();
    }

    @Override
    protected void load() {
        // The code is appended directly after the base URL without URL-encoding, so
        // getTariffEnquiry must already end where a query value can follow.
        request(Request.Method.GET, ServiceUrl.getTariffEnquiry + "hospCode=" + hospCode, null, this::showRows);
    }

    @Override
    protected String searchText(JSONObject row) {
        // The search box matches only the tariff name; category and charge are not searched.
        return row.optString("tariffName");
    }

    @Override
    protected View rowView(JSONObject row, View convertView, ViewGroup parent) {
        // A recycled row view is re-bound instead of re-inflated.
        TariffenquiryListviewBinding b = convertView == null
                ? TariffenquiryListviewBinding.inflate(getLayoutInflater(), parent, false) : TariffenquiryListviewBinding.bind(convertView);
        b.tariffName.setText(row.optString("tariffName"));
        b.patCategory.setText(row.optString("patCategory"));
        // The rupee sign and a space are put before the raw charge string with no number
        // formatting, so "150.5" shows as the rupee sign followed by 150.5.
        b.tvTariffCharge.setText("\u20B9 " + row.optString("tariffCharge"));
        return b.getRoot();
    }
}
