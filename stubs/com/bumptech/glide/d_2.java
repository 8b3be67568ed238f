package com.bumptech.glide;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import app.adapter.AdapterItem;
import com.bumptech.glide.util.Util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the merged helper bag com.bumptech.glide.d_2 (static helpers of several libraries and of the app,
 * gathered under one name); only the members the code calls, each doing the real work.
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

    /** kotlin-stdlib's CollectionsKt.listOf(element). */
    public static java.util.List<String> A(String element) {
        return kotlin.collections.CollectionsKt.listOf(element);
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

    /** navigation-fragment's NavHostFragment.findNavController(fragment), as the renamed NavController W.A. */
    public static W.A o(androidx.fragment.app.Fragment fragment) {
        return new W.A(androidx.navigation.fragment.NavHostFragment.findNavController(fragment));
    }

    /** The app's picture paths of a note's text: each path of its [image::::&lt;1|5|6&gt;paths::::] tags (paths split on ';'). */
    public static List<String> q(String content) {
        List<String> paths = new ArrayList<>();
        Matcher matcher = Pattern.compile("\\[image::::[156](.*?)::::\\]").matcher(content);
        while (matcher.find()) {
            for (String path : matcher.group(1).split(";")) {
                paths.add(path);
            }
        }
        return paths;
    }

    /** navigation's NavGraph.findStartDestination: the graph's start destination, through nested graphs. */
    public static W.w_2 p(W.y_2 graph) {
        androidx.navigation.NavDestination destination = graph.destination;
        while (destination instanceof androidx.navigation.NavGraph) {
            androidx.navigation.NavGraph nested = (androidx.navigation.NavGraph) destination;
            destination = nested.findNode(nested.getStartDestination());
        }
        return new W.w_2(destination);
    }
}
