/*
 * Hub of six download-folder tiles, each tied to a request code: 101, 102, 103, 104, 106 or 107.
 * onClick on API 23 and up passes that code to checkPermissionsThenOpen, which either requests the
 * missing storage permissions under the code or opens the folder at once;
 * onRequestPermissionsResult routes the same code back to the matching open method when the first
 * result is granted. Each open method sends the folder path and a title to
 * PhoneCastActivityMyDownloadsData. Below API 23 a tile opens its folder directly.
 */
package fast.secure.light.screenmirroring.PhoneCastActivity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.pesonal.adsdk.AdManager;

import fast.secure.light.screenmirroring.R;

import app.media.util.DownloadDirs;
import app.media.util.UiHelper;

import java.util.ArrayList;

public class PhoneCastActivityMyDownloadsHome extends PhoneCastActivityBase implements View.OnClickListener {
    /**
     * Self-reference set in onCreate and again in onResume; used as the Context for intents and
     * permission calls.
     */
    public PhoneCastActivityMyDownloadsHome activity;

    /**
     * Both are checked on each call, and any not granted are requested together in one request.
     */
    public String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.phone_cast_activity_my_downloads);
        this.activity = this;
        AdManager.getInstance(this).showNativeAd((ViewGroup) findViewById(R.id.ad_native));
        AdManager.getInstance(this).showNativeBanner((ViewGroup) findViewById(R.id.ad_native_banner));
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhoneCastActivityMyDownloadsHome.this.onBackPressed();
            }
        });
        if (AdManager.qurekaEnabled == 1) {
            findViewById(R.id.ivQureka).setVisibility(View.VISIBLE);
            findViewById(R.id.ivQureka).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UiHelper.openInCustomTab(PhoneCastActivityMyDownloadsHome.this);
                }
            });
        }
        // The startup check uses code 0, which matches no branch: with permissions held nothing
        // opens, and with one missing the request is made but its result opens nothing either.
        if (Build.VERSION.SDK_INT >= 23) {
            checkPermissionsThenOpen(0);
        }
        // All six tiles share this activity as listener; onClick tells them apart by view id.
        findViewById(R.id.llInstagram).setOnClickListener(this);
        findViewById(R.id.llWhatsApp).setOnClickListener(this);
        findViewById(R.id.llTikTok).setOnClickListener(this);
        findViewById(R.id.llFacebook).setOnClickListener(this);
        findViewById(R.id.llTwitter).setOnClickListener(this);
        findViewById(R.id.llSharechat).setOnClickListener(this);
    }

    /**
     * The intent is built first and started only inside onComplete, so the folder screen opens
     * once the ad callback fires. The other open methods follow the same pattern.
     */
    public void openInstagram() {
        // The path is read from DownloadDirs at click time and passed as "filepath", with the
        // title as "appname" for the data screen's header.
        final Intent intent = new Intent(this.activity, PhoneCastActivityMyDownloadsData.class);
        intent.putExtra("filepath", DownloadDirs.instagramDir.getAbsolutePath());
        intent.putExtra("appname", "Instagram Downloads");
        AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                PhoneCastActivityMyDownloadsHome.this.startActivity(intent);
            }
        }, "", AdManager.AD_TYPE_ACTION);
    }

    public void openShareChat() {
        // Reached with code 107; same build-then-start pattern as the other open methods.
        final Intent intent = new Intent(this.activity, PhoneCastActivityMyDownloadsData.class);
        intent.putExtra("filepath", DownloadDirs.shareChatDir.getAbsolutePath());
        intent.putExtra("appname", "ShareChat Downloads");
        AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                PhoneCastActivityMyDownloadsHome.this.startActivity(intent);
            }
        }, "", AdManager.AD_TYPE_ACTION);
    }

    public void openTikTok() {
        final Intent intent = new Intent(this.activity, PhoneCastActivityMyDownloadsData.class);
        intent.putExtra("filepath", DownloadDirs.tikTokDir.getAbsolutePath());
        intent.putExtra("appname", "TiKTok Downloads");
        AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                PhoneCastActivityMyDownloadsHome.this.startActivity(intent);
            }
        }, "", AdManager.AD_TYPE_ACTION);
    }

    public void openTwitter() {
        final Intent intent = new Intent(this.activity, PhoneCastActivityMyDownloadsData.class);
        intent.putExtra("filepath", DownloadDirs.twitterDir.getAbsolutePath());
        intent.putExtra("appname", "Twitter Downloads");
        AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                PhoneCastActivityMyDownloadsHome.this.startActivity(intent);
            }
        }, "", AdManager.AD_TYPE_ACTION);
    }

    public void openWhatsapp() {
        final Intent intent = new Intent(this.activity, PhoneCastActivityMyDownloadsData.class);
        intent.putExtra("filepath", DownloadDirs.whatsappDir.getAbsolutePath());
        intent.putExtra("appname", "Whatsapp Downloads");
        AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                PhoneCastActivityMyDownloadsHome.this.startActivity(intent);
            }
        }, "", AdManager.AD_TYPE_ACTION);
    }

    // Requests missing storage permissions, otherwise opens the folder for the given request code
    public final boolean checkPermissionsThenOpen(int i) {
        // A permission is kept only when checkSelfPermission does not return PERMISSION_GRANTED.
        ArrayList arrayList = new ArrayList();
        for (String str : this.permissions) {
            if (ContextCompat.checkSelfPermission(this.activity, str) != PackageManager.PERMISSION_GRANTED) {
                arrayList.add(str);
            }
        }
        // If only READ_EXTERNAL_STORAGE is missing, the array has one entry, the request carries
        // code i, and opening waits for onRequestPermissionsResult.
        if (!arrayList.isEmpty()) {
            ActivityCompat.requestPermissions(this.activity, (String[]) arrayList.toArray(new String[arrayList.size()]), i);
            return false;
        }
        // The codes match the ones onClick passes, so one code names the same folder on both the
        // direct and the permission-result path.
        if (i == 101) {
            openInstagram();
        } else if (i == 102) {
            openWhatsapp();
        } else if (i == 103) {
            openTikTok();
        } else if (i == 104) {
            openFacebook();
        } else if (i == 106) {
            openTwitter();
        } else if (i == 107) {
            openShareChat();
        }
        // True means every permission is held, not that a folder opened; code 0 returns true with
        // nothing opened, and no caller in this file reads the result.
        return true;
    }

    @Override
    public void onBackPressed() {
        AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                PhoneCastActivityMyDownloadsHome.this.finish();
            }
        }, "", AdManager.backPressAd);
    }

    @Override
    public void onClick(View view) {
        // An id matching none of the six tiles falls through the chain of tests and returns
        // without action.
        int id = view.getId();
        if (id != R.id.llFacebook) {
            if (id != R.id.llInstagram) {
                if (id != R.id.llSharechat) {
                    if (id != R.id.llTikTok) {
                        if (id != R.id.llTwitter) {
                            if (id != R.id.llWhatsApp) {
                                return;
                            }
                            // Runtime permissions exist only from API 23, so older versions skip
                            // the check and open directly.
                            if (Build.VERSION.SDK_INT >= 23) {
                                checkPermissionsThenOpen(102);
                            } else {
                                openWhatsapp();
                            }
                        } else if (Build.VERSION.SDK_INT >= 23) {
                            checkPermissionsThenOpen(106);
                        } else {
                            openTwitter();
                        }
                    } else if (Build.VERSION.SDK_INT >= 23) {
                        checkPermissionsThenOpen(103);
                    } else {
                        openTikTok();
                    }
                } else if (Build.VERSION.SDK_INT >= 23) {
                    checkPermissionsThenOpen(107);
                } else {
                    openShareChat();
                }
            } else if (Build.VERSION.SDK_INT >= 23) {
                checkPermissionsThenOpen(101);
            } else {
                openInstagram();
            }
        } else if (Build.VERSION.SDK_INT >= 23) {
            checkPermissionsThenOpen(104);
        } else {
            openFacebook();
        }
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Only iArr[0], the first permission in the requested array, decides; an empty result
        // array opens nothing.
        if (i == 101) {
            if (iArr.length > 0 && iArr[0] == PackageManager.PERMISSION_GRANTED) {
                openInstagram();
            }
        } else if (i == 102) {
            if (iArr.length > 0 && iArr[0] == PackageManager.PERMISSION_GRANTED) {
                openWhatsapp();
            }
        } else if (i == 103) {
            if (iArr.length > 0 && iArr[0] == PackageManager.PERMISSION_GRANTED) {
                openTikTok();
            }
        } else if (i == 104) {
            if (iArr.length > 0 && iArr[0] == PackageManager.PERMISSION_GRANTED) {
                openFacebook();
            }
        } else if (i == 106) {
            if (iArr.length > 0 && iArr[0] == PackageManager.PERMISSION_GRANTED) {
                openTwitter();
            }
        } else if (i == 107 && iArr.length > 0 && iArr[0] == PackageManager.PERMISSION_GRANTED) {
            openShareChat();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reassigns the same instance each time the screen resumes.
        this.activity = this;
    }

    /**
     * Reached with code 104 and built like the other open methods.
     */
    public void openFacebook() {
        final Intent intent = new Intent(this.activity, PhoneCastActivityMyDownloadsData.class);
        intent.putExtra("filepath", DownloadDirs.facebookDir.getAbsolutePath());
        intent.putExtra("appname", "Facebook Downloads");
        AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                PhoneCastActivityMyDownloadsHome.this.startActivity(intent);
            }
        }, "", AdManager.AD_TYPE_ACTION);
    }
}
