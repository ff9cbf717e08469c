// Adapter for androidx.appcompat.app.AppCompatActivity under a renamed name.
package compat;

import androidx.appcompat.app.AppCompatActivity;

public class CompatActivity extends AppCompatActivity {
}
