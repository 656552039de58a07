/*
 * Renders each DataListDetails as a location header plus ten ranked cards, each holding a name and
 * its value. Card i reads positions 2i and 2i+1 from details.getValue, so one row carries twenty
 * values in name and value pairs. Rows are reused through convertView, and each card's visibility
 * is set on every bind.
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
 * Backs a ListView of the top 10 tests, drugs or diagnoses (flags "11" to "13") per district and
 * hospital type; an unused place ("NA" or "") is hidden.
 */
public class Top10Adapter extends BaseAdapter {
    /**
     * CARDS[i] holds the two text views TEXTS[2i] and TEXTS[2i+1], so both arrays must keep this
     * one-to-two order.
     */
    private static final int[] CARDS = {R.id.cv1, R.id.cv2, R.id.cv3, R.id.cv4, R.id.cv5, R.id.cv6, R.id.cv7, R.id.cv8, R.id.cv9, R.id.cv10};
    private static final int[] TEXTS = {R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7, R.id.tv8, R.id.tv9, R.id.tv10,
            R.id.tv11, R.id.tv12, R.id.tv13, R.id.tv14, R.id.tv15, R.id.tv16, R.id.tv17, R.id.tv18, R.id.tv19, R.id.tv20};
    private Context context;
    private String flag;
    private ArrayList<DataListDetails> dataListDetailsArrayList;

    public Top10Adapter(Context context, ArrayList<DataListDetails> dataListDetailsArrayList, String flag) {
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
            customView = View.inflate(context, R.layout.topt10_listview, null);
        }
        DataListDetails details = dataListDetailsArrayList.get(position);
        ((TextView) customView.findViewById(R.id.distname)).setText(details.getDistrictname());
        ((TextView) customView.findViewById(R.id.hosptype)).setText(details.getHospitaltypename());
        ((TextView) customView.findViewById(R.id.hospname)).setText(details.getHospitalname());
        for (int i = 0; i < CARDS.length; i++) {
            // For i = 0 the name is getValue(0), shown as "1. name" in tv1 with getValue(1) in
            // tv2; i = 9 fills tv19 and tv20.
            String name = details.getValue(2 * i);
            ((TextView) customView.findViewById(TEXTS[2 * i])).setText((i + 1) + ". " + name);
            ((TextView) customView.findViewById(TEXTS[2 * i + 1])).setText(details.getValue(2 * i + 1));
            // Set on every bind, so a reused row whose card was hidden for an earlier item shows
            // it again when this item has a real name.
            customView.findViewById(CARDS[i]).setVisibility(name.isEmpty() || name.equals("NA") ? View.GONE : View.VISIBLE);
        }
        return customView;
    }
}
