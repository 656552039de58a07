/*
 * Binds a report's parameters to rows showing name, result with unit, and reference range labels,
 * plus two sliders: a range slider marking the normal band and a single slider whose thumb marks
 * the result. The reference range comes either as a two-sided pair or as a one-sided "<" or ">"
 * expression in the from-range text; numbers are pulled out of it and parsed. Whenever a value
 * cannot be parsed or the bounds are not increasing, the sliders and labels are hidden. Every path
 * sets all six visibilities, so recycled rows never keep a previous row's state.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.LabReports;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrano.himachalpradeshhmis.R;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.Slider;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class ReportListParamsAdapter extends BaseAdapter {
    Context c;
    ArrayList<ReportListParamsDetails> reportListParamsDetails;


    public ReportListParamsAdapter(Context c, ArrayList<ReportListParamsDetails> reportListParamsDetails) {
        this.c = c;
        this.reportListParamsDetails = reportListParamsDetails;
    }

    @Override
    public int getCount() {
        return reportListParamsDetails.size();
    }

    @Override
    public Object getItem(int position) {
        return reportListParamsDetails.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(c).inflate(R.layout.report_list_params_view, parent, false);
        }
        // Views are looked up on every bind; there is no holder cache.
        ReportListParamsDetails reportListParams = (ReportListParamsDetails) getItem(position);
        TextView name = convertView.findViewById(R.id.tv_test_name);
        TextView result = convertView.findViewById(R.id.tv_test_result);
        TextView tvLowRange = convertView.findViewById(R.id.tv_test_low_range);
        TextView tvHighRange = convertView.findViewById(R.id.tv_test_high_range);
        ConstraintLayout sliderLayout = convertView.findViewById(R.id.slider_layout);
        LinearLayout rangeLabelsLayout = convertView.findViewById(R.id.range_labels_layout);
        RangeSlider rangeSlider = convertView.findViewById(R.id.range_slider);
        Slider slider = convertView.findViewById(R.id.slider);
        slider.setCustomThumbDrawable(R.drawable.vertical_line);

        name.setText(reportListParams.getParameterName());

        /*Set Result*/
        result.setText(MessageFormat.format("{0}{1}{2}", "Result ", reportListParams.getResult(), reportListParams.getUnit()));

        /*Set High Range*/
        String resultReport = reportListParams.getResult();
        float parsedResult;
        // Default High label for a two-sided range; the one-sided branches below overwrite it.
        tvHighRange.setText(MessageFormat.format("{0}{1}{2}", "High ", reportListParams.getToRefRange(), reportListParams.getUnit()));

        /*Set LowRange*/
        String lowRangeValue = reportListParams.getFromRefRange();
        String toRangeValue = reportListParams.getToRefRange();
        // An upper-only bound: e.g. "< 5.0" is stripped to " 5.0", split to ["", "5.0"], so the
        // range becomes 0 to 5.0 and only the High label shows the original text.
        if (reportListParams.getFromRefRange().contains("<")) {
            String highRangeLabel = "High ";
            tvHighRange.setText(MessageFormat.format("{0}{1}{2}", highRangeLabel, reportListParams.getFromRefRange(), reportListParams.getUnit()));
            tvLowRange.setText("");
            String[] values = reportListParams.getFromRefRange().replaceAll("[^0-9. ]", "").split(" ");
            for (int i = 0; i < values.length; i++) {
                if (!values[i].equals("")) {
                    toRangeValue = values[i];
                    break;
                }
            }
            lowRangeValue = "0";
        } else if (reportListParams.getFromRefRange().contains(">")) {
            String lowRangeLabel = "Low ";
            tvLowRange.setText(MessageFormat.format("{0}{1}{2}", lowRangeLabel, reportListParams.getFromRefRange(), reportListParams.getUnit()));
            tvHighRange.setText("");
            String[] values = reportListParams.getFromRefRange().replaceAll("[^0-9. ]", "").split(" ");
            for (int i = 0; i < values.length; i++) {
                if (!values[i].equals("")) {
                    lowRangeValue = values[i];
                    break;
                }
            }
            toRangeValue = "";
        } else {
            String lowRangeLabel = "Low ";
            tvLowRange.setText(MessageFormat.format("{0}{1}{2}", lowRangeLabel, reportListParams.getFromRefRange(), reportListParams.getUnit()));
        }
        try {
            // Characters other than digits, dots and the minus sign are stripped from the result,
            // e.g. "12.3 H" parses as 12.3 and "-1.5" as -1.5; text with no digits throws and
            // hides the slider.
            parsedResult = Float.parseFloat(resultReport.replaceAll("[^0-9.-]", ""));
            // The low value must be a plain number; text such as "Nil" throws and hides the whole
            // block.
            float parsedLow = Float.parseFloat(lowRangeValue);
            if (toRangeValue.equalsIgnoreCase("")) {
                // A one-sided lower bound has no slider, but keeps its "Low" label.
                rangeSlider.setVisibility(View.GONE);
                slider.setVisibility(View.GONE);
                tvLowRange.setVisibility(View.VISIBLE);
                tvHighRange.setVisibility(View.GONE);
                sliderLayout.setVisibility(View.GONE);
                rangeLabelsLayout.setVisibility(View.VISIBLE);
            } else {
                float parsedHigh = Float.parseFloat(toRangeValue);

                // The low must be strictly below the high; equal or reversed bounds hide the
                // sliders and labels.
                if (parsedLow < parsedHigh) {
                    List<Float> rangeValues = new ArrayList<>();
                    if (parsedLow <= parsedResult) {
                        // The slider starts 20% below whichever is lower, the range low or the
                        // result; e.g. low 10 gives a start of 8 and low -2 a start of -2.4.
                        float SliderFrom = parsedLow - (Math.abs(parsedLow) * Float.parseFloat("0.2"));

                        slider.setValueFrom(SliderFrom);
                        rangeSlider.setValueFrom(SliderFrom);
                    } else {
                        float SliderFrom = parsedResult - (Math.abs(parsedResult) * Float.parseFloat("0.2"));
                        slider.setValueFrom(SliderFrom);
                        rangeSlider.setValueFrom(SliderFrom);
                    }


                    // The slider ends 20% above whichever is higher, e.g. high 20 with result 15
                    // ends at 24, and with result 25 ends at 30.
                    if (parsedHigh > parsedResult) {
                        float SliderTo = parsedHigh + (Math.abs(parsedHigh) * Float.parseFloat("0.2"));
                        slider.setValueTo(SliderTo);
                        rangeSlider.setValueTo(SliderTo);
                    } else {
                        float SliderTo = parsedResult + (Math.abs(parsedResult) * Float.parseFloat("0.2"));
                        slider.setValueTo(SliderTo);
                        rangeSlider.setValueTo(SliderTo);
                    }

                    // The range slider's two thumbs mark the normal band, e.g. 10 to 20, while the
                    // single slider sits at the result, on a track at least as wide as both.
                    rangeValues.add(parsedLow);
                    rangeValues.add(parsedHigh);
                    rangeSlider.setValues(rangeValues);
                    slider.setValue(parsedResult);
                    rangeSlider.setVisibility(View.VISIBLE);
                    slider.setVisibility(View.VISIBLE);
                    tvLowRange.setVisibility(View.VISIBLE);
                    tvHighRange.setVisibility(View.VISIBLE);
                    sliderLayout.setVisibility(View.VISIBLE);
                    rangeLabelsLayout.setVisibility(View.VISIBLE);


                } else {
                    rangeSlider.setVisibility(View.GONE);
                    slider.setVisibility(View.GONE);
                    tvLowRange.setVisibility(View.GONE);
                    tvHighRange.setVisibility(View.GONE);
                    sliderLayout.setVisibility(View.GONE);
                    rangeLabelsLayout.setVisibility(View.GONE);
                }
            }
        } catch (NumberFormatException | NullPointerException | IllegalStateException ignored) {
            rangeSlider.setVisibility(View.GONE);
            slider.setVisibility(View.GONE);
            tvLowRange.setVisibility(View.GONE);
            tvHighRange.setVisibility(View.GONE);
            sliderLayout.setVisibility(View.GONE);
            rangeLabelsLayout.setVisibility(View.GONE);
        }

        // Results longer than twenty characters are shown as "--" in place of the Result text.
        if (reportListParams.getResult().equalsIgnoreCase("Normal") || reportListParams.getResult().length() > 5) {
            if (reportListParams.getResult().length() > 20) {
                result.setText("--");
            }
        }
        return convertView;
    }


}
