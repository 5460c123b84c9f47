/*
 * Opens the search screen with the typed text passed as the "URL" extra, or shows a short toast
 * when the field is blank.
 */
package app.listener;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastHomeActivity;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastSearchActivity;

public class HomeSearchClickListener implements View.OnClickListener {
    public final PhoneCastHomeActivity activity;

    public HomeSearchClickListener(PhoneCastHomeActivity phoneCastHomeActivity) {
        this.activity = phoneCastHomeActivity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.searchEditText.getText().toString().trim().length() > 0) {
            Intent intent = new Intent(this.activity, PhoneCastSearchActivity.class);
            intent.putExtra("URL", this.activity.searchEditText.getText().toString());
            this.activity.startActivity(intent);
            // Returning here keeps the toast from showing after a successful launch.
            return;
        }
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.activity, "Please enter url", 0).show();
    }
}
