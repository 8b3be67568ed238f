// Stand-in for androidx.core's FontsContractCompat.FontRequestCallback under the R8 name h_2 the font callback uses.
package com.google.android.material.datepicker;

import androidx.core.provider.FontsContractCompat;

public class h_2 extends FontsContractCompat.FontRequestCallback {
}
