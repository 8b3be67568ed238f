/*
 * Puts five ActivityResultContract behaviours in one class, chosen by the constructor number: 0
 * video capture to a Uri, 1 intent-sender requests, 2 permission requests, 3 passing an Intent
 * through, and any other value image capture to a Uri. createIntent builds the launch Intent from
 * the input. getSynchronousResult may answer without launching anything. parseResult turns the
 * result code and Intent into a Boolean, an ActivityResult or a permission-to-granted map. The
 * same number selects the branch in all three methods, so input and output types vary by instance
 * and are checked only by casts.
 */
package app.newnote.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import app.lanvoro.Intrinsics;
import android.content.Context;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class IntentContract extends ActivityResultContract {
    /**
     * Fixed at construction; values other than 0 to 3 act as image capture in createIntent and
     * parseResult.
     */
    public final int switchingField;

    public IntentContract(int i) {
        super();
        this.switchingField = i;
    }

    @Override
    public final Object parseResult(int i, Intent intent) {
        switch (switchingField) {
            case 0:
                // -1 is Activity.RESULT_OK, so the capture counts as done only for that code.
                return i == -1;
            case 1:
                return new ActivityResult(i, intent);
            case 2:
                // A cancelled result or a missing Intent or extra gives an empty map, not a map of
                // denials.
                if (i == -1 && intent != null) {
                    String[] arr = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
                    int[] arr2 = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                    if (arr2 != null && arr != null) {
                        ArrayList arrList = new ArrayList(arr2.length);
                        for (int item : arr2) {
                            // 0 is PackageManager.PERMISSION_GRANTED, so each grant code becomes
                            // true or false, in order.
                            arrList.add(item == 0 ? true : false);
                        }
                        ArrayList arList = new ArrayList();
                        // Null names are dropped before pairing, and pairing stops at the shorter
                        // list; for example, names [A, B] with results [0, -1] give {A=true,
                        // B=false}.
                        for (String item2 : arr) {
                            if (item2 != null) {
                                arList.add(item2);
                            }
                        }
                        Iterator it = arList.iterator();
                        Iterator it2 = arrList.iterator();
                        ArrayList collection = new ArrayList<>(Math.min(arList.size(), arrList.size()));
                        // pairs each requested permission with its grant result
                        while (it.hasNext() && it2.hasNext()) {
                            String permission = (String) it.next();
                            boolean granted = (Boolean) it2.next();
                            collection.add(new Pair(permission, granted));
                        }
                        return MapsKt.toMap(collection);
                    }
                }
                return MapsKt.emptyMap();
            case 3:
                return new ActivityResult(i, intent);
            default:
                return i == -1;
        }
    }

    @Override
    public final Intent createIntent(Context context, Object object) {
        Intent intent = null;
        switch (switchingField) {
            case 0:
                Uri d = (Uri) object;
                Intrinsics.f(d, "input");
                // The Uri goes into the "output" extra, which names where the capture app writes
                // its file.
                intent = new Intent("android.media.action.VIDEO_CAPTURE").putExtra("output", d);
                Intrinsics.e(intent, "putExtra(...)");
                return intent;
            case 1:
                IntentSenderRequest request = (IntentSenderRequest) object;
                Intent intent4 = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
                Intent fillInIntent = request.getFillInIntent();
                // An options bundle found in the fill-in Intent is moved onto the outer Intent and
                // removed from the fill-in Intent.
                Bundle bundleExtra = fillInIntent != null ? fillInIntent.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE") : null;
                if (bundleExtra != null) {
                    intent4.putExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE", bundleExtra);
                    fillInIntent.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                    // When this flag is set, the request is rebuilt from only its IntentSender and
                    // flags, so the rebuilt request carries no fill-in Intent.
                    if (fillInIntent.getBooleanExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", false)) {
                        IntentSenderRequest request3 = new IntentSenderRequest.Builder(request.getIntentSender()).setFlags(request.getFlagsValues(), request.getFlagsMask()).build();
                        request = request3;
                    }
                }
                intent4.putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", request);
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "CreateIntent created the following intent: " + intent4);
                }
                intent = intent4;
                return intent;
            case 2:
                String[] put = (String[]) object;
                Intrinsics.f(put, "input");
                Intent intent3 = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", put);
                Intrinsics.e(intent3, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
                intent = intent3;
                return intent;
            case 3:
                Intent d2 = (Intent) object;
                Intrinsics.f(d2, "input");
                // The input Intent is launched unchanged.
                return d2;
            default:
                Uri d3 = (Uri) object;
                Intrinsics.f(d3, "input");
                intent = new Intent("android.media.action.IMAGE_CAPTURE").putExtra("output", d3);
                Intrinsics.e(intent, "Intent(MediaStore.ACTION\u2026tore.EXTRA_OUTPUT, input)");
                return intent;
        }
    }

    @Override
    public ActivityResultContract.SynchronousResult getSynchronousResult(Context context, Object object) {
        switch (switchingField) {
            case 0:
                Uri a = (Uri) object;
                Intrinsics.f(a, "input");
                // There is no shortcut for video capture, so the activity is always launched.
                return null;
            case 2:
                String[] put = (String[]) object;
                Intrinsics.f(put, "input");
                // An empty permission list resolves at once to an empty map, and nothing is
                // launched.
                if (put.length == 0) {
                    return new ActivityResultContract.SynchronousResult(MapsKt.emptyMap());
                } else {
                    // only answers right away when every permission is already granted
                    for (String permission : put) {
                        // If even one permission is not granted, the result is null, and the
                        // request is launched for the whole list.
                        if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                            return null;
                        }
                    }
                    // The map capacity never drops below 16; for example, three permissions give a
                    // smaller computed value, so 16 is used.
                    int nlb = MapsKt.mapCapacity(put.length);
                    int max = nlb < 16 ? 16 : nlb;
                    Map b2 = new LinkedHashMap(max);
                    for (String k : put) {
                        b2.put(k, true);
                    }
                    return new ActivityResultContract.SynchronousResult(b2);
                }
            case 4:
                Uri a2 = (Uri) object;
                Intrinsics.f(a2, "input");
                return null;
            default:
                return super.getSynchronousResult(context, object);
        }
    }
}
