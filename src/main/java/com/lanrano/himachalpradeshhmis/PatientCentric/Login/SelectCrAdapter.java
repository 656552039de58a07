/*
 * Lists the patients whose CR numbers are stored, one row each with name and CR number. Tapping a
 * row writes that patient into shared data as the active one and restarts MainActivity on its
 * dashboard.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.Login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.MainActivity;
import com.lanrano.himachalpradeshhmis.PatientCentric.model.RegisteredPatientDetails;
import com.lanrano.himachalpradeshhmis.R;
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData;

import java.util.ArrayList;

/** One row per stored CR number; tapping a row makes that patient the active one. */
public class SelectCrAdapter extends BaseAdapter {
    Context context;
    LayoutInflater inflater;
    /**
     * This list may be null, and getCount then reports no rows.
     */
    ArrayList<RegisteredPatientDetails> patientDetails;

    public SelectCrAdapter(Context ctx, ArrayList<RegisteredPatientDetails> patientDetails) {
        context = ctx;
        this.patientDetails = patientDetails;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return patientDetails == null ? 0 : patientDetails.size();
    }

    @Override
    public Object getItem(int i) {
        return patientDetails.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row is reused, and its texts and click listener are replaced for the new
        // position.
        if (view == null) view = inflater.inflate(R.layout.select_cr_list_model, parent, false);
        RegisteredPatientDetails patient = patientDetails.get(position);
        ((TextView) view.findViewById(R.id.tv_patient_name)).setText(patient.getFullName());
        ((TextView) view.findViewById(R.id.tv_crno)).setText(patient.getCrno());
        // Patient details, name, CR number and health id are stored before MainActivity starts, so
        // that it reads the new patient.
        view.setOnClickListener(v -> {
            ManagingSharedData msd = new ManagingSharedData(context);
            msd.setPatientDetails(patient);
            msd.setPatName(patient.getFullName());
            msd.setCrNo(patient.getCrno());
            msd.setNdhmHealthId(patient.getNdhmhealthid());
            // The flags start a fresh task and clear the back stack, so Back cannot return here.
            // The finish call below needs the adapter's context to be an Activity.
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("startDestination", "dashboard");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
            ((Activity) context).finish();
        });
        return view;
    }
}
