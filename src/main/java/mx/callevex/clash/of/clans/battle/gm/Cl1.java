/*
 * Shows the activity_cl1 layout and runs an Appodeal ad of type 128: it initializes and then shows
 * that ad when created, and passes each resume on to Appodeal.
 */
package mx.callevex.clash.of.clans.battle.gm;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.appodeal.ads.Appodeal;

public class Cl1 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cl1);
        String appKey = "YOUR_APPODEAL_APP_KEY";
        Appodeal.initialize(this, appKey, 128);
        Appodeal.show(this, 128);
    }
    @Override
    public void onResume() {
        super.onResume();
        Appodeal.onResume(this, 128);
    }
}
