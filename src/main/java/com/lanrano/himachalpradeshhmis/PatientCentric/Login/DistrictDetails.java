package com.lanrano.himachalpradeshhmis.PatientCentric.Login;

/** A district as the spinners list it: its code and its name. */
public class DistrictDetails {
    private final String id;
    private final String name;

    public DistrictDetails(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
