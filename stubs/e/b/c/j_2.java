/*
 * Obfuscated name of androidx AppCompatActivity, as the code calls it: hands on to the real class.
 */
package e.b.c;

import androidx.appcompat.app.AppCompatActivity;

public class j_2 extends AppCompatActivity {
}
