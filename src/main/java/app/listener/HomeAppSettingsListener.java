/*
 * Dialog button listener that marks a permission check as pending on the home activity, then opens
 * the system app-details settings page for this app's own package.
 */
package app.listener;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastHomeActivity;

public class HomeAppSettingsListener implements DialogInterface.OnClickListener {
    public final PhoneCastHomeActivity activity;

    public HomeAppSettingsListener(PhoneCastHomeActivity phoneCastHomeActivity) {
        this.activity = phoneCastHomeActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PhoneCastHomeActivity phoneCastHomeActivity = this.activity;
        // The flag is set before the settings screen is launched, so it is already true when the
        // activity is left.
        phoneCastHomeActivity.permissionCheckPending = true;
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addCategory("android.intent.category.DEFAULT");
        StringBuilder builder = new StringBuilder("package:");
        builder.append(phoneCastHomeActivity.getPackageName());
        // The data URI has the form "package:" plus the package name, for example
        // package:com.example.app, which selects this app's details page.
        intent.setData(Uri.parse(builder.toString()));
        // NEW_TASK starts settings in its own task. NO_HISTORY drops it from the stack once the
        // user leaves it. EXCLUDE_FROM_RECENTS keeps it out of the recents list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        phoneCastHomeActivity.startActivity(intent);
    }
}
