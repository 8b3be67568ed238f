// Stand-in for appcompat's androidx.appcompat.app.AppCompatActivity under its renamed name.
package appcompat;

import androidx.appcompat.app.AppCompatActivity;

public class CompatActivity extends AppCompatActivity {
}
