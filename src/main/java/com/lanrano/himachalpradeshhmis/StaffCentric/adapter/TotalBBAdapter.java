/*
 * Renders each DataListDetails as a location header plus eight blood-group counts. Position i of
 * getValue fills the view GROUPS[i], so value 0 goes to R.id.apos and value 7 to R.id.abpos. Rows
 * are reused through convertView.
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
 * Backs a ListView of per-hospital blood bank stock (flag "9"), one count per blood group.
 */
public class TotalBBAdapter extends BaseAdapter {
    // The blood groups in the order DataListDetails keeps them.
    private static final int[] GROUPS = {R.id.apos, R.id.opos, R.id.oneg, R.id.abneg, R.id.bpos, R.id.bneg, R.id.aneg, R.id.abpos};
    private Context context;
    private String flag;
    private ArrayList<DataListDetails> dataListDetailsArrayList;

    public TotalBBAdapter(Context context, ArrayList<DataListDetails> dataListDetailsArrayList, String flag) {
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
        // Only a missing convertView is inflated; every bind rewrites all eleven texts, so no
        // earlier row's numbers remain.
        if (customView == null) {
            customView = View.inflate(context, R.layout.totalbb_listview, null);
        }
        DataListDetails details = dataListDetailsArrayList.get(position);
        ((TextView) customView.findViewById(R.id.distname)).setText(details.getDistrictname());
        ((TextView) customView.findViewById(R.id.hosptype)).setText(details.getHospitaltypename());
        ((TextView) customView.findViewById(R.id.hospname)).setText(details.getHospitalname());
        for (int i = 0; i < GROUPS.length; i++) {
            ((TextView) customView.findViewById(GROUPS[i])).setText(details.getValue(i));
        }
        return customView;
    }
}
