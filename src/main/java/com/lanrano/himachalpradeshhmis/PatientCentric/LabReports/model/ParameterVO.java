/*
 * Regroups lab results from date-major JSON (each record has an ENTRYDATE and a DETAILS array of
 * parameters) into parameter-major objects, one per parameter code, each holding its readings
 * across dates. getTestDetails walks every record and every detail entry, keeping a side list of
 * codes already seen to choose between two paths. For a new code it builds a fresh ParameterVO;
 * for a seen code it calls getParameterList to find that code's reading list and appends to it in
 * place. Output order follows the first appearance of each code, and readings within one code
 * follow input order.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.LabReports.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParameterVO {

    @SerializedName("PARAMETERNAME")
    String parameterName;
    @SerializedName("PARAMETERCODE")
    String parameterCode;
    @SerializedName("DETAILS")
    ArrayList<ParameterDetails> parameterDetails;

    public ParameterVO() {
    }

    public ParameterVO(String parameterName, String parameterCode, ArrayList<ParameterDetails> parameterDetails) {
        this.parameterName = parameterName;
        this.parameterCode = parameterCode;
        this.parameterDetails = parameterDetails;
    }

    /**
     * Example: records D1 {X, Y} and D2 {X} give two objects, X with readings [D1, D2] and Y with
     * [D1].
     */
    public static ArrayList<ParameterVO> getTestDetails(JSONArray detailsArray1) {
        ArrayList<ParameterVO> parameterVOS = new ArrayList<>();
        ArrayList<String> parameterCode = new ArrayList<>();

        try {
            // Works on a copy made by re-parsing the array's string form, so the caller's
            // JSONArray is not touched.
            JSONArray detailsArray = new JSONArray(detailsArray1.toString());
            for (int i = 0; i < detailsArray.length(); i++) {
                JSONObject jsonObject = detailsArray.getJSONObject(i);
                // getString and getJSONArray throw JSONException when a key is absent; the catch
                // below then returns whatever objects were built before that point.
                String entryDate = jsonObject.getString("ENTRYDATE");

                JSONArray jsonArray = jsonObject.getJSONArray("DETAILS");
                System.out.println("detailsArray");

                for (int j = 0; j < jsonArray.length(); j++) {
                    String paramCode = jsonArray.getJSONObject(j).getString("PARAMETERCODE");
                    String paramName = jsonArray.getJSONObject(j).getString("PARAMETERNAME");
                    // optString returns an empty string for a missing key, so range and value are
                    // never null, unlike the required code and name.
                    String range = jsonArray.getJSONObject(j).optString("RANGE");
                    String value = jsonArray.getJSONObject(j).optString("VALUE");
                    // Strips HTML non-breaking-space entities that appear in the range text.
                    range = range.replaceAll("&nbsp;", "");

                    // This check uses an exact, case-sensitive match on the seen-code list, while
                    // getParameterList compares codes ignoring case.
                    if (parameterCode.contains(paramCode)) {
                        ArrayList<ParameterDetails> existingParameterDetails = getParameterList(parameterVOS, paramCode);
                        // Adds to the list owned by the existing ParameterVO, so the object
                        // already in parameterVOS grows without being replaced.
                        existingParameterDetails.add(new ParameterDetails(entryDate, range, value));
                    } else {
                        parameterCode.add(paramCode);
                        ArrayList<ParameterDetails> parameterDetailsList = new ArrayList<>();
                        parameterDetailsList.add(new ParameterDetails(entryDate, range, value));

                        ParameterVO parameterVO = new ParameterVO(paramName, paramCode, parameterDetailsList);
                        parameterVOS.add(parameterVO);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return parameterVOS;
    }

    // Returns the parameterDetails based on parameterCode.
    public static ArrayList<ParameterDetails> getParameterList(ArrayList<ParameterVO> parameterVOS, String parameterCode) {
        // Stays null when no object has a matching code; the loop does not break, so if several
        // match, the last one's list is returned.
        ArrayList<ParameterDetails> parameterDetails = null;
        for (int i = 0; i < parameterVOS.size(); i++) {

            if (parameterVOS.get(i).getParameterCode().equalsIgnoreCase(parameterCode)) {
                parameterDetails = parameterVOS.get(i).getParameterDetails();
            }
        }
        return parameterDetails;
    }


    public String getParameterCode() {
        return parameterCode;
    }

    public ArrayList<ParameterDetails> getParameterDetails() {
        return parameterDetails;
    }

    public String getParameterName() {
        return parameterName;
    }

    public void setParameterCode(String parameterCode) {
        this.parameterCode = parameterCode;
    }

    public void setParameterDetails(ArrayList<ParameterDetails> parameterDetails) {
        this.parameterDetails = parameterDetails;
    }

    public void setParameterName(String parameterName) {
        this.parameterName = parameterName;
    }
}
