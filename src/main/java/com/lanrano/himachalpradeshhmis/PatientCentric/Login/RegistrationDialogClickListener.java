package com.lanrano.himachalpradeshhmis.PatientCentric.Login;

import android.content.DialogInterface;

public final class RegistrationDialogClickListener implements DialogInterface.OnClickListener {
    public final RegistrationActivity activity;

    public final String value1;
    public final String value10;
    public final String value2;
    public final String value3;
    public final String value4;
    public final String value5;
    public final String value6;
    public final String value7;
    public final String value8;
    public final String value9;

    public RegistrationDialogClickListener(RegistrationActivity registrationActivity,
                                           String str, String str2, String str3, String str4, String str5,
                                           String str6, String str7, String str8, String str9, String str10) {
        this.activity = registrationActivity;
        this.value1 = str;
        this.value2 = str2;
        this.value3 = str3;
        this.value4 = str4;
        this.value5 = str5;
        this.value6 = str6;
        this.value7 = str7;
        this.value8 = str8;
        this.value9 = str9;
        this.value10 = str10;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        RegistrationActivity.$r8$lambda$yy74AhHx7_6sBiTmIVVZ8rmrA38(this.activity, this.value1, this.value2, this.value3, this.value4, this.value5, this.value6, this.value7, this.value8, this.value9, this.value10, dialogInterface, i);
    }
}
