/*
 * Renders each DataListDetails as a row with district, hospital type and hospital name, then as
 * many heading and value pairs as the flag's label list holds. The flag is a numeric string,
 * parsed in each getView call, that picks the headings; values come from details.getValue by
 * position. Rows are reused through convertView.
 */
package com.lanrano.himachalpradeshhmis.StaffCentric.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanrano.himachalpradeshhmis.R;
import com.lanrano.himachalpradeshhmis.StaffCentric.model.DataListDetails;

import java.util.ArrayList;

/**
 * Backs a ListView of per-hospital rows for flags "1" to "8" and "10": district, hospital type,
 * hospital and one to three labelled counts.
 */
public class DataListAdapter extends BaseAdapter {
    /**
     * Entry k holds the headings for flag k+1. The empty ninth entry keeps flag "10" at index 9,
     * giving it the three bed headings.
     */
    private static final int[][] LABELS = {
            {R.string.today_opd, R.string.today_emergency}, {R.string.today_admission}, {R.string.today_investigation},
            {R.string.today_ot}, {R.string.today_scan_share}, {R.string.issue_to_patient}, {R.string.patient_attended},
            {R.string.today_abha}, {}, {R.string.total_bed, R.string.vacant_bed, R.string.occupied_bed}};
    private Context context;
    private String flag;
    private ArrayList<DataListDetails> dataListDetailsArrayList;

    public DataListAdapter(Context context, ArrayList<DataListDetails> dataListDetailsArrayList, String flag) {
        this.context = context;
        this.flag = flag;
        this.dataListDetailsArrayList = dataListDetailsArrayList;
    }

    @Override
    public int getCount() {
        return dataListDetailsArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataListDetailsArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View customView = convertView;
        if (customView == null) {
            customView = View.inflate(context, R.layout.datalist_listview, null);
        }
        DataListDetails details = dataListDetailsArrayList.get(position);
        ((TextView) customView.findViewById(R.id.distname)).setText(details.getDistrictname());
        ((TextView) customView.findViewById(R.id.hosptype)).setText(details.getHospitaltypename());
        ((TextView) customView.findViewById(R.id.hospname)).setText(details.getHospitalname());

        // For flag "1", index 0 gives the OPD and emergency headings, so slots 1 and 2 show
        // getValue(0) and getValue(1).
        int[] labels = LABELS[Integer.parseInt(flag) - 1];
        int[] headings = {R.id.headingtv1, R.id.headingtv2, R.id.headingtv3};
        int[] values = {R.id.tv1, R.id.tv2, R.id.tv3};
        for (int i = 0; i < labels.length; i++) {
            ((TextView) customView.findViewById(headings[i])).setText(labels[i]);
            ((TextView) customView.findViewById(values[i])).setText(details.getValue(i));
        }
        // Slots 2 and 3 show only when the label list reaches them; flag "2" has one label and
        // hides both.
        customView.findViewById(R.id.ll_tv2).setVisibility(labels.length > 1 ? View.VISIBLE : View.GONE);
        customView.findViewById(R.id.ll_tv3).setVisibility(labels.length > 2 ? View.VISIBLE : View.GONE);
        return customView;
    }
}
