/*
 * Feeds a ListView with one row per DataListDetails entry, each row showing a district name, a
 * hospital name and twenty-four values m1 to m24 taken from the item's getters. The constructor
 * receives the list and a flag, and getCount, getItem and getView all read that same list on each
 * call, so rows reflect whatever the list holds when the view asks for them. A row layout is
 * inflated from R.layout.totalmodule_listview only when no recycled view is offered. Text is
 * written into it only when the flag equals "14", ignoring case.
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

public class TotalModuleAdapter extends BaseAdapter {
    private Context context;
    /**
     * Selects the fill mode in getView and must not be null, because getView calls
     * equalsIgnoreCase on it for every row.
     */
    private String flag;
    /**
     * Stored by reference, so later changes the caller makes to this list show up the next time
     * the ListView requests rows.
     */
    private ArrayList<DataListDetails> dataListDetailsArrayList;

    public TotalModuleAdapter(Context context, ArrayList<DataListDetails> dataListDetailsArrayList, String flag) {
        this.context = context;
        this.flag = flag;
        this.dataListDetailsArrayList = dataListDetailsArrayList;
    }

    @Override
    public int getCount() {
        // An empty list gives a count of 0, so getView is never asked for a row.
        return dataListDetailsArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataListDetailsArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id stays tied to an item only while the list order
        // is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View customView = convertView;
        // A non-null convertView already holds the inflated row layout, so inflation happens only
        // for rows the ListView has not handed back for reuse.
        if (customView == null) {
            customView = View.inflate(context, R.layout.totalmodule_listview, null);
        }

        // The lookups run on every call, and a reused row keeps its earlier text in any field this
        // call leaves unset.
        TextView distname = customView.findViewById(R.id.distname);
        TextView hosptype = customView.findViewById(R.id.hosptype);
        TextView hospname = customView.findViewById(R.id.hospname);
        TextView m1 = customView.findViewById(R.id.m1);
        TextView m2 = customView.findViewById(R.id.m2);
        TextView m3 = customView.findViewById(R.id.m3);
        TextView m4 = customView.findViewById(R.id.m4);
        TextView m5 = customView.findViewById(R.id.m5);
        TextView m6 = customView.findViewById(R.id.m6);
        TextView m7 = customView.findViewById(R.id.m7);
        TextView m8 = customView.findViewById(R.id.m8);
        TextView m9 = customView.findViewById(R.id.m9);
        TextView m10 = customView.findViewById(R.id.m10);
        TextView m11 = customView.findViewById(R.id.m11);
        TextView m12 = customView.findViewById(R.id.m12);
        TextView m13 = customView.findViewById(R.id.m13);
        TextView m14 = customView.findViewById(R.id.m14);
        TextView m15 = customView.findViewById(R.id.m15);
        TextView m16 = customView.findViewById(R.id.m16);
        TextView m17 = customView.findViewById(R.id.m17);
        TextView m18 = customView.findViewById(R.id.m18);
        TextView m19 = customView.findViewById(R.id.m19);
        TextView m20 = customView.findViewById(R.id.m20);
        TextView m21 = customView.findViewById(R.id.m21);
        TextView m22 = customView.findViewById(R.id.m22);
        TextView m23 = customView.findViewById(R.id.m23);
        TextView m24 = customView.findViewById(R.id.m24);

        // position comes from the ListView and lies between 0 and getCount() - 1.
        DataListDetails details = dataListDetailsArrayList.get(position);

        // With a flag of "14" every shown field is overwritten from the item. With any other flag
        // nothing is written, so the row keeps the layout's text or a reused row's old values.
        if (flag.equalsIgnoreCase("14")) {
            distname.setText(details.getDistrictname());
            hospname.setText(details.getHospitalname());
            m1.setText(details.getM1());
            m2.setText(details.getM2());
            m3.setText(details.getM3());
            m4.setText(details.getM4());
            m5.setText(details.getM5());
            m6.setText(details.getM6());
            m7.setText(details.getM7());
            m8.setText(details.getM8());
            m9.setText(details.getM9());
            m10.setText(details.getM10());
            m11.setText(details.getM11());
            m12.setText(details.getM12());
            m13.setText(details.getM13());
            m14.setText(details.getM14());
            m15.setText(details.getM15());
            m16.setText(details.getM16());
            m17.setText(details.getM17());
            m18.setText(details.getM18());
            m19.setText(details.getM19());
            m20.setText(details.getM20());
            m21.setText(details.getM21());
            m22.setText(details.getM22());
            m23.setText(details.getM23());
            m24.setText(details.getM24());
        }

        return customView;
    }
}
