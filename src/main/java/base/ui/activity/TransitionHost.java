package base.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Base of pages opened with a transition (the city picker): a plain AppCompat page that closes without animation. */
public class TransitionHost extends AppCompatActivity {
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }
}
