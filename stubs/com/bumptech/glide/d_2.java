package com.bumptech.glide;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import app.adapter.AdapterItem;
import com.bumptech.glide.util.Util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for the R8-merged helper bag com.bumptech.glide.d_2 (static helpers of several libraries and of the app,
 * gathered by R8 under one name); only the members the code calls, each doing the real work.
 */
public final class d_2 {
    private d_2() {
    }

    /** AdapterItem's default equals (the Kotlin DefaultImpls body). */
    public static boolean m(AdapterItem item, AdapterItem other) {
        return item.equals((Object) other);
    }

    /** AdapterItem's default contentEquals (the Kotlin DefaultImpls body). */
    public static boolean h(AdapterItem item, AdapterItem other) {
        return item.equals((Object) other);
    }

    /** Room's androidx.room.util.CursorUtil.getColumnIndexOrThrow. */
    public static int t(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** The app's lock-password digest: SHA-256 of the UTF-8 text as lower-case hex (Glide's hex helper). */
    public static String w(String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return Util.sha256BytesToHex(digest.digest(password.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** navigation-fragment's NavHostFragment.findNavController(fragment), as the R8-renamed NavController W.A. */
    public static W.A o(androidx.fragment.app.Fragment fragment) {
        return new W.A(androidx.navigation.fragment.NavHostFragment.findNavController(fragment));
    }
}
