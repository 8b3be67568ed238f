package app.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;

/**
 * Stand-in for androidx.activity's ComponentActivity under a renamed name (lifecycle is its
 * lifecycle registry).
 */
public class HostActivity extends ComponentActivity {
    public final Lifecycle lifecycle = getLifecycle();
}
