/*
 * Binds a list of lab test history entries to rows that show parameter name, reference range,
 * result and entry date, each with a chart button. The button opens a two-choice dialog that
 * stores the row's parameter code in ManagingSharedData and then starts either BarChartActivity or
 * LineChartActivity, forwarding the hosting activity's "hosCode" extra. Rows are recycled through
 * a ViewHolder kept in the view tag, so every bind resets the visibility it may change. Rows with
 * an empty name hide the name block, and text-like or long results hide the chart button.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.LabReports;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lanrano.himachalpradeshhmis.PatientCentric.LabReports.Chart.BarChartActivity;
import com.lanrano.himachalpradeshhmis.PatientCentric.LabReports.Chart.LineChartActivity;
import com.lanrano.himachalpradeshhmis.PatientCentric.LabReports.model.TestDetails;
import com.lanrano.himachalpradeshhmis.R;
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData;

import java.util.ArrayList;

public class ParamsHistoryTableAdapter extends BaseAdapter {
    Activity activity;
    /**
     * The adapter keeps the caller's list itself rather than a copy, and positions index straight
     * into it, so callers must call notifyDataSetChanged after changing it.
     */
    public ArrayList<TestDetails> testList;
    Dialog dialog;
    ManagingSharedData msd;

    public ParamsHistoryTableAdapter(Activity activity, ArrayList<TestDetails> testList) {
        this.activity = activity;
        this.testList = testList;
        dialog = new Dialog(activity);
    }

    @Override
    public int getCount() {
        return testList.size();
    }

    @Override
    public Object getItem(int i) {
        return testList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        msd = new ManagingSharedData(activity);
        ViewHolder vh;
        LayoutInflater inflater = activity.getLayoutInflater();
        // Views are looked up once per inflated row and cached in the tag; recycled rows reuse the
        // cached holder instead of calling findViewById again.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.historyview_row, null);
            vh = new ViewHolder();
            vh.llName = convertView.findViewById(R.id.ll_name);
            vh.date = convertView.findViewById(R.id.tv_date);
            vh.tvParameterName = convertView.findViewById(R.id.tv_parameter_name);
            vh.tvRange = convertView.findViewById(R.id.category);
            vh.tvValue = convertView.findViewById(R.id.tv_value);
            vh.graph = convertView.findViewById(R.id.graph);

            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();

        }

        // Each getter is followed by toString, so the name, range, value and entry date of every
        // entry must be non-null or binding throws.
        TestDetails item = testList.get(position);
        vh.tvParameterName.setText(item.getParametername().toString());
        vh.tvRange.setText("Range " + item.getRange().toString());

        vh.tvValue.setText("Result " + item.getValue().toString());
        vh.date.setText(item.getEntryDate().toString());

        // The button is made visible on every bind because a recycled row may still have it hidden
        // by the result check further down.
        vh.graph.setVisibility(View.VISIBLE);
        vh.graph.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The positive button opens the bar chart and the negative button the line chart;
                // the dialog is cancellable, so back or an outside tap closes it without
                // navigating.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                        activity);
                alertDialogBuilder.setMessage("Choose Chart Type");
                alertDialogBuilder.setIcon(R.drawable.graph);
                alertDialogBuilder
                        .setCancelable(true)

                        .setPositiveButton("Bar Chart",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(
                                            DialogInterface dialog, int id) {
                                        // The parameter code reaches the chart activities only
                                        // through this shared store, so it must be set before
                                        // startActivity; the history's hosCode goes as an extra.
                                        msd.setStrParaCode(item
                                                .getParametercode());
                                        Intent bar = new Intent(activity,
                                                BarChartActivity.class);
                                        // The value is read from the intent that launched the
                                        // hosting activity; if that intent has no "hosCode", null
                                        // is forwarded.
                                        bar.putExtra("hosCode", activity.getIntent().getStringExtra("hosCode"));
                                        activity.startActivity(bar);
                                        // This is the callback's dialog argument, the alert being
                                        // answered, not the adapter's own field.
                                        dialog.cancel();
                                    }
                                })
                        .setNegativeButton("Line Chart",
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        msd.setStrParaCode(item
                                                .getParametercode());
                                        Intent line = new Intent(activity,
                                                LineChartActivity.class);
                                        line.putExtra("hosCode", activity.getIntent().getStringExtra("hosCode"));
                                        activity.startActivity(line);
                                        dialog.cancel();
                                    }
                                });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
        });

        // An empty name hides the whole name block; otherwise the name and its block are made
        // visible again, since a recycled row may have been hidden.
        if (item.getParametername().toString().equalsIgnoreCase("")) {
            vh.llName.setVisibility(View.GONE);
        } else {
            vh.tvParameterName.setVisibility(View.VISIBLE);
            vh.llName.setVisibility(View.VISIBLE);
            vh.tvParameterName.setText(item.getParametername().toString());
            vh.date.setText(item.getEntryDate().toString());

        }
        // A result of "Normal" or longer than five characters gets no chart button, e.g.
        // "Positive" (8 characters) hides it while "5.6" keeps it; past twenty characters the
        // result text is also replaced by "--".
        if (item.getValue().equalsIgnoreCase("Normal")
                || item.getValue().length() > 5) {
            if (item.getValue().length() > 20) {
                vh.tvValue.setText("--");
            }

            vh.graph.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Returns an empty array, so no autofill suggestions are offered for these rows.
     */
    @Override
    public CharSequence[] getAutofillOptions() {
        return new CharSequence[0];
    }

    /**
     * Row view cache stored with setTag so that recycled rows skip the view lookups.
     */
    private class ViewHolder {
        TextView tvParameterName, date;
        TextView tvRange;
        TextView tvValue;
        ImageButton graph;
        LinearLayout llName;

    }
}
