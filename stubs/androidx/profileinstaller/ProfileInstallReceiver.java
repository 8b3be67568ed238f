// Stand-in for profileinstaller's androidx.profileinstaller.ProfileInstallReceiver (the library is not in the build):
// the receiver whose result code a diagnostics callback sets.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;

public abstract class ProfileInstallReceiver extends BroadcastReceiver {
}
