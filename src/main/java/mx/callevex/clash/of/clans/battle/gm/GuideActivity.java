/*
 * A menu screen that starts analytics, sends five buttons to the Cl1 to Cl5 screens, and shows an
 * Appodeal ad of type 1 on some resumes. onCreate activates YandexMetrica with automatic activity
 * tracking, then gives one shared click listener to all five buttons. onResume flips the
 * resumeToggle field, so the ad is skipped on one resume and shown on the next.
 */
package mx.callevex.clash.of.clans.battle.gm;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.appodeal.ads.Appodeal;
import com.yandex.metrica.YandexMetrica;

public class GuideActivity extends AppCompatActivity {
    /**
     * Starts at 0, and onResume runs once right after onCreate, so the first resume sets it to 1
     * and shows nothing; the next return from a Cl screen sets it to 0 and shows an ad, and the
     * one after that shows none.
     */
    int resumeToggle = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        // Activation runs before auto-tracking is enabled, and both run before any button can be
        // pressed.
        YandexMetrica.activate(getApplicationContext(), "YOUR_YANDEX_METRICA_API_KEY");
        YandexMetrica.enableActivityAutoTracking(getApplication());
        Button button1 = (Button)findViewById(R.id.button);
        Button button2 = (Button)findViewById(R.id.button2);
        Button button3 = (Button)findViewById(R.id.button3);
        Button button4 = (Button)findViewById(R.id.button4);
        Button button5 = (Button)findViewById(R.id.button5);
        // One listener serves all five buttons and picks the screen to start from the clicked
        // view's id; an id with no matching case does nothing.
        View.OnClickListener buttonListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.button:
                        startActivity(new Intent(GuideActivity.this, Cl1.class));
                        break;
                    case R.id.button2:
                        startActivity(new Intent(GuideActivity.this, Cl2.class));
                        break;
                    case R.id.button3:
                        startActivity(new Intent(GuideActivity.this, Cl3.class));
                        break;
                    case R.id.button4:
                        startActivity(new Intent(GuideActivity.this, Cl4.class));
                        break;
                    case R.id.button5:
                        startActivity(new Intent(GuideActivity.this, Cl5.class));
                        break;
                }
            }
        };
        button1.setOnClickListener(buttonListener);
        button2.setOnClickListener(buttonListener);
        button3.setOnClickListener(buttonListener);
        button4.setOnClickListener(buttonListener);
        button5.setOnClickListener(buttonListener);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Shows an ad on every second resume
        if (resumeToggle == 1) {
            resumeToggle = 0;
            String appKey = "YOUR_APPODEAL_APP_KEY";
            Appodeal.initialize(this, appKey, 1);
            Appodeal.show(this, 1);
        } else {
            resumeToggle = 1;
        }
    }
}
