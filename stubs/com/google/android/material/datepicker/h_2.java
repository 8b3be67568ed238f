// Stand-in for merged class h_2: androidx.core's FontsContractCompat.FontRequestCallback (the font callback
// uses it), and androidx.sqlite's FrameworkSQLiteOpenHelper.DBRefHolder (kind 3: b is the wrapped database).
package com.google.android.material.datepicker;

import androidx.core.provider.FontsContractCompat;

public class h_2 extends FontsContractCompat.FontRequestCallback {
    public int kind;
    public Object b;

    public h_2() {
    }

    public h_2(int kind, boolean unused) {
        this.kind = kind;
    }
}
