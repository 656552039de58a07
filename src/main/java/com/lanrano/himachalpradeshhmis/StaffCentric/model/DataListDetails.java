/*
 * Holds one row of dashboard data as three label strings and an ordered array of string values.
 * Each public constructor packs its trailing arguments into the values array and hands them to the
 * private one. The argument count selects the constructor: 5, 6, 7, 12, 24 or 26 arguments give
 * arrays of 1, 2, 3, 8, 20 or 24 values. Readers get the values back by position through getValue
 * or getM1 to getM24, and must know which constructor built the row.
 */
package com.lanrano.himachalpradeshhmis.StaffCentric.model;

import java.io.Serializable;

/**
 * One row of a staff dashboard list: the district, hospital type and hospital it belongs to, and its
 * values in the order of the constructor used (counts, blood groups, top-10 name/count pairs or the
 * 24 module counts m1 to m24).
 */
public class DataListDetails implements Serializable {
    private String districtname;
    private String hospitaltypename;
    private String hospitalname;
    /**
     * The length is fixed by the constructor, from 1 to 24, and the array is never replaced after
     * construction.
     */
    private String[] values;

    private DataListDetails(String districtname, String hospitaltypename, String hospitalname, String[] values) {
        this.districtname = districtname;
        this.hospitaltypename = hospitaltypename;
        this.hospitalname = hospitalname;
        this.values = values;
    }

    /**
     * districtcode is accepted but not stored, here and in every other constructor that takes it.
     */
    public DataListDetails(String districtname, String hospitaltypename, String hospitalname, String districtcode, String count) {
        this(districtname, hospitaltypename, hospitalname, new String[] {count});
    }

    public DataListDetails(String districtname, String hospitaltypename, String hospitalname, String districtcode, String opdcount, String emgcount) {
        this(districtname, hospitaltypename, hospitalname, new String[] {opdcount, emgcount});
    }

    public DataListDetails(String districtname, String hospitaltypename, String hospitalname, String districtcode, String totalbed, String vacantbed, String occupiedbed) {
        this(districtname, hospitaltypename, hospitalname, new String[] {totalbed, vacantbed, occupiedbed});
    }

    /**
     * The blood group counts keep this argument order, so getValue(2) returns oneg and getM7
     * returns aneg.
     */
    public DataListDetails(String districtname, String hospitaltypename, String hospitalname, String districtcode, String apos, String opos, String oneg, String abneg, String bpos, String bneg, String aneg, String abpos) {
        this(districtname, hospitaltypename, hospitalname, new String[] {apos, opos, oneg, abneg, bpos, bneg, aneg, abpos});
    }

    /**
     * Here the second argument is a type code that is dropped, the third fills hospitaltypename,
     * and hospitalname is empty. Pairs sit name first, then count: top k's name is at index 2k-2
     * and its count at 2k-1, so top3 uses indices 4 and 5.
     */
    public DataListDetails(String districtname, String hospitaltypecode, String hospitaltypename, String districtcode, String top1name, String top1count, String top2name, String top2count, String top3name, String top3count, String top4name, String top4count, String top5name, String top5count, String top6name, String top6count, String top7name, String top7count, String top8name, String top8count, String top9name, String top9count, String top10name, String top10count) {
        this(districtname, hospitaltypename, "", new String[] {top1name, top1count, top2name, top2count, top3name, top3count, top4name, top4count, top5name, top5count, top6name, top6count, top7name, top7count, top8name, top8count, top9name, top9count, top10name, top10count});
    }

    /**
     * Module rows carry no hospital type, so hospitaltypename is empty; m1 to m24 map to indices 0
     * to 23.
     */
    public DataListDetails(String districtname, String hospitalname, String m1, String m2, String m3, String m4, String m5, String m6, String m7, String m8, String m9, String m10, String m11, String m12, String m13, String m14, String m15, String m16, String m17, String m18, String m19, String m20, String m21, String m22, String m23, String m24) {
        this(districtname, "", hospitalname, new String[] {m1, m2, m3, m4, m5, m6, m7, m8, m9, m10, m11, m12, m13, m14, m15, m16, m17, m18, m19, m20, m21, m22, m23, m24});
    }

    public String getDistrictname() {
        return districtname;
    }

    public String getHospitaltypename() {
        return hospitaltypename;
    }

    public String getHospitalname() {
        return hospitalname;
    }

    /** The values in constructor order. */
    public String getValue(int index) {
        // There is no bounds check: an index at or past the row's value count throws
        // ArrayIndexOutOfBoundsException, for example getValue(1) on a single-count row.
        return values[index];
    }

    /**
     * getMn reads index n-1 on any row, so on rows with fewer than n values it throws; getM4 on a
     * three-bed row is one example.
     */
    public String getM1() {
        return values[0];
    }

    public String getM2() {
        return values[1];
    }

    public String getM3() {
        return values[2];
    }

    public String getM4() {
        return values[3];
    }

    public String getM5() {
        return values[4];
    }

    public String getM6() {
        return values[5];
    }

    public String getM7() {
        return values[6];
    }

    public String getM8() {
        return values[7];
    }

    public String getM9() {
        return values[8];
    }

    public String getM10() {
        return values[9];
    }

    public String getM11() {
        return values[10];
    }

    public String getM12() {
        return values[11];
    }

    public String getM13() {
        return values[12];
    }

    public String getM14() {
        return values[13];
    }

    public String getM15() {
        return values[14];
    }

    public String getM16() {
        return values[15];
    }

    public String getM17() {
        return values[16];
    }

    public String getM18() {
        return values[17];
    }

    public String getM19() {
        return values[18];
    }

    public String getM20() {
        return values[19];
    }

    public String getM21() {
        return values[20];
    }

    public String getM22() {
        return values[21];
    }

    public String getM23() {
        return values[22];
    }

    public String getM24() {
        return values[23];
    }
}
