package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common base of the reading and list screens.
 */
public class BaseActivity extends AppCompatActivity {
}
