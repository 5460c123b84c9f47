/*
 * Obfuscated name of androidx AppCompatActivity, as the code calls it: hands on to the real class.
 */
package e.b.c;

import androidx.appcompat.app.AppCompatActivity;

import e.p.c.c0;

public class j_2 extends AppCompatActivity {
    /** getSupportFragmentManager */
    public c0 q() {
        return new c0(getSupportFragmentManager());
    }
}
