/*
 * Acts as the hub screen for saving videos from social apps: each platform tile, a shared link, or
 * a tap on a notification from showNotification leads to that platform's download screen. Clicks
 * and incoming links map to a request code (101 Instagram, 102 WhatsApp, 103 TikTok, 104 Facebook,
 * 106 Twitter, 107 ShareChat). On API 23 and up, checkPermissions either asks for the missing
 * storage permissions under that code or opens the screen at once, and onRequestPermissionsResult
 * resumes with the same code once the grant arrives. Every open method shows an interstitial first
 * and starts the target only from its completion callback. All of them except WhatsApp pass
 * copiedText as the "CopyIntent" extra.
 */
package fast.secure.light.screenmirroring.PhoneCastActivity;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.pesonal.adsdk.AdManager;

import fast.secure.light.screenmirroring.PhoneCastWhatsapp11.PhoneCastActivityWhatsapp11;
import fast.secure.light.screenmirroring.R;

import app.listener.ClipboardChangeListener;
import app.listener.MyDownloadsLaunchAction;
import app.media.util.UiHelper;
import app.media.util.AppInitializer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;

public class PhoneCastActivityVideoDownloader extends PhoneCastActivityBase implements View.OnClickListener {

  public ClipboardManager clipboardManager;
  public ClipboardChangeListener clipListener;
  /**
   * Both storage permissions are checked together; checkPermissions requests only those not yet
   * granted, so an empty request list means both are held.
   */
  public String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
  /**
   * Holds the extra key currently visited by onCreate's loop and is read only inside that loop.
   */
  public String extraKey = "";
  /**
   * Holds only the first web URL found in a shared-text or "Notification" extra, or "" when the
   * key is anything else or the text has no URL.
   */
  public String copiedText = "";
  /**
   * Assigned in onCreate and onResume; the open methods, checkPermissions and showNotification
   * build intents and look up services through it, so it must be set before they run.
   */
  public PhoneCastActivityVideoDownloader activity;

  /** The My downloads tile's listener; its launch action starts My downloads from activity. */
  public abstract class MyDownloadsClickListener implements View.OnClickListener {
    public final PhoneCastActivityVideoDownloader activity = PhoneCastActivityVideoDownloader.this;
  }

  /**
   * Posts a heads-up notification only when message contains one of the listed site markers, such
   * as "tiktok.com" or "fb"; other text is ignored. Tapping it reopens this screen with the text
   * in the "Notification" extra, which onCreate then routes like a shared link.
   */
  public void showNotification(String message) {


    if (message.contains("instagram.com") || message.contains("facebook.com")
            || message.contains("fb") || message.contains("tiktok.com")
            || message.contains("twitter.com") || message.contains("likee") || message.contains("sharechat")
            || message.contains("roposo") || message.contains("snackvideo") || message.contains("sck.io")
            || message.contains("chingari") || message.contains("myjosh") || message.contains("mitron")) {
      Intent intent = new Intent(activity, PhoneCastActivityVideoDownloader.class);
      // CLEAR_TOP clears any activities sitting above an existing instance of this screen when the
      // notification is tapped.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      intent.putExtra("Notification", message);

      // Request code 0 with UPDATE_CURRENT makes each new notification overwrite the extra of the
      // same PendingIntent. ONE_SHOT lets it fire once, and IMMUTABLE declares mutability, which
      // API 31 and up require.
      PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
      NotificationManager notificationManager = (NotificationManager)
              activity.getSystemService(Context.NOTIFICATION_SERVICE);

      // Channels exist only from API 26; the channel id and name are both the app name string, and
      // the builder below posts to that same id.
      if (Build.VERSION.SDK_INT >= 26) {
        NotificationChannel notificationChannel = new NotificationChannel(getResources().getString(R.string.app_name), getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.enableLights(true);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        notificationManager.createNotificationChannel(notificationChannel);
      }

      NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(activity, getResources().getString(R.string.app_name));
      notificationBuilder.setAutoCancel(true);
      notificationBuilder.setSmallIcon(R.drawable.app_icon);
      notificationBuilder.setColor(getResources().getColor(R.color.black));
      notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(activity.getResources(), R.drawable.app_icon));
      notificationBuilder.setDefaults(Notification.DEFAULT_ALL);
      notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
      notificationBuilder.setContentTitle("Copied text");
      notificationBuilder.setContentText(message);
      notificationBuilder.setChannelId(getResources().getString(R.string.app_name));
      notificationBuilder.setContentIntent(pendingIntent);
      notificationBuilder.setFullScreenIntent(null, true);


      // The fixed id 1 makes each new copied link replace the previous notification instead of
      // adding another.
      notificationManager.notify(1, notificationBuilder.build());
    }
  }

  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);

    setContentView(R.layout.phone_cast_activity_video_downloader);

    // Must precede the clipboard lookup and the extras loop below, which go through activity and
    // would fail on null.
    activity = this;

    AdManager.getInstance(this).showNativeAd((ViewGroup) findViewById(R.id.ad_native));
    AdManager.getInstance(this).showNativeBanner((ViewGroup) findViewById(R.id.ad_native_banner));

    findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        onBackPressed();
      }
    });

    // The extra header icon is shown and wired only when the ad manager's flag is exactly 1.
    if (AdManager.qurekaEnabled == 1) {
      findViewById(R.id.ivQureka).setVisibility(View.VISIBLE);
      findViewById(R.id.ivQureka).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          UiHelper.openInCustomTab(PhoneCastActivityVideoDownloader.this);
        }
      });
    }

    findViewById(R.id.tvMyDownloads).setOnClickListener(new MyDownloadsClickListener() {
      @Override
      public void onClick(View view) {
        AdManager.getInstance(PhoneCastActivityVideoDownloader.this).showInterstitial(PhoneCastActivityVideoDownloader.this,
                new MyDownloadsLaunchAction(this), "", AdManager.AD_TYPE_ACTION);
      }
    });

    clipboardManager = (ClipboardManager) this.activity.getSystemService(Context.CLIPBOARD_SERVICE);

    Intent intent = this.activity.getIntent();
    if (this.activity.getIntent().getExtras() != null) {
      Iterator<String> it = this.activity.getIntent().getExtras().keySet().iterator();
      while (it.hasNext()) {
        this.extraKey = it.next();

        if (this.extraKey.equals("android.intent.extra.TEXT") || this.extraKey.equals("Notification")) {
          this.copiedText = intent.getExtras().getString(this.extraKey);
          this.copiedText = extractUrl(this.copiedText);
        } else {
          // A non-text key resets copiedText, so a link taken from an earlier key is not passed
          // along by this key's route.
          this.copiedText = "";
        }
        String string2 = intent.getExtras().getString(this.extraKey);
        routeUrl(string2);

      }
    }

    ClipboardManager clipboardManager2 = this.clipboardManager;
    if (clipboardManager2 != null) {
      // The instance is kept in clipListener so onDestroy can unregister exactly the same object.
      clipboardManager2.addPrimaryClipChangedListener(clipListener = new ClipboardChangeListener(this));
    }

    if (Build.VERSION.SDK_INT >= 23) {
      // Code 0 matches no platform, so this only prompts for missing storage permissions at start
      // and opens nothing; with both granted it just returns true.
      checkPermissions(0);
    }

    findViewById(R.id.llInstagram).setOnClickListener(this);
    findViewById(R.id.llWhatsApp).setOnClickListener(this);
    findViewById(R.id.llTikTok).setOnClickListener(this);
    findViewById(R.id.llFacebook).setOnClickListener(this);
    findViewById(R.id.llTwitter).setOnClickListener(this);
    findViewById(R.id.llSharechat).setOnClickListener(this);
    AppInitializer.init();
  }

  public static String extractUrl(String str) {
    Matcher matcher = Patterns.WEB_URL.matcher(str);
    return matcher.find() ? matcher.group() : "";
  }

  public void openInstagram() {
    // The intent is built before the ad, so the callback starts it with the copiedText value
    // current at click time; the other platform openers follow the same pattern.
    final Intent intent = new Intent(activity, PhoneCastActivityInstagram.class);
    intent.putExtra("CopyIntent", copiedText);
    AdManager.getInstance(PhoneCastActivityVideoDownloader.this).showInterstitial(PhoneCastActivityVideoDownloader.this,
            new AdManager.AdCallback() {
              @Override
              public void onComplete() {
                startActivity(intent);
              }
            }, "", AdManager.AD_TYPE_ACTION);
  }

  public void openShareChat() {
    final Intent intent = new Intent(activity, PhoneCastActivityShareChat.class);
    intent.putExtra("CopyIntent", copiedText);
    AdManager.getInstance(PhoneCastActivityVideoDownloader.this).showInterstitial(PhoneCastActivityVideoDownloader.this,
            new AdManager.AdCallback() {
              @Override
              public void onComplete() {
                startActivity(intent);
              }
            }, "", AdManager.AD_TYPE_ACTION);
  }

  /**
   * Picks the platform by plain substring tests in this order, so the first match wins. Text with
   * both "instagram.com" and "facebook.com" goes to Instagram, and any text containing "fb" goes
   * to Facebook. Text matching none does nothing, and any exception, such as from a null value, is
   * printed and swallowed.
   */
  public final void routeUrl(String url) {
    try {
      if (url.contains("instagram.com")) {
        // Below API 23 storage permissions are granted at install, so the screen opens directly;
        // onClick uses the same split.
        if (Build.VERSION.SDK_INT >= 23) {
          checkPermissions(101);
        } else {
          openInstagram();
        }
      } else if (url.contains("facebook.com") || url.contains("fb")) {
        if (Build.VERSION.SDK_INT >= 23) {
          checkPermissions(104);
        } else {
          openFacebook();
        }
      } else if (url.contains("tiktok.com")) {
        if (Build.VERSION.SDK_INT >= 23) {
          checkPermissions(103);
        } else {
          openTikTok();
        }
      } else if (url.contains("twitter.com")) {
        if (Build.VERSION.SDK_INT >= 23) {
          checkPermissions(106);
        } else {
          openTwitter();
        }
      } else if (url.contains("sharechat")) {
        if (Build.VERSION.SDK_INT >= 23) {
          checkPermissions(107);
        } else {
          openShareChat();
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void openTikTok() {
    final Intent intent = new Intent(activity, PhoneCastActivityTikTok.class);
    intent.putExtra("CopyIntent", copiedText);
    AdManager.getInstance(PhoneCastActivityVideoDownloader.this).showInterstitial(PhoneCastActivityVideoDownloader.this,
            new AdManager.AdCallback() {
              @Override
              public void onComplete() {
                startActivity(intent);
              }
            }, "", AdManager.AD_TYPE_ACTION);
  }

  public void openTwitter() {
    final Intent intent = new Intent(activity, PhoneCastActivityTwitter.class);
    intent.putExtra("CopyIntent", copiedText);
    AdManager.getInstance(PhoneCastActivityVideoDownloader.this).showInterstitial(PhoneCastActivityVideoDownloader.this,
            new AdManager.AdCallback() {
              @Override
              public void onComplete() {
                startActivity(intent);
              }
            }, "", AdManager.AD_TYPE_ACTION);
  }

  public void openWhatsApp() {
    // From API 30 a separate WhatsApp screen is used; neither branch passes copiedText.
    if (Build.VERSION.SDK_INT >= 30) {
      final Intent intent = new Intent(activity, PhoneCastActivityWhatsapp11.class);
      AdManager.getInstance(PhoneCastActivityVideoDownloader.this).showInterstitial(PhoneCastActivityVideoDownloader.this,
              new AdManager.AdCallback() {
                @Override
                public void onComplete() {
                  startActivity(intent);
                }
              }, "", AdManager.AD_TYPE_ACTION);
    } else {
      final Intent intent = new Intent(activity, PhoneCastActivityWhatsapp.class);
      AdManager.getInstance(PhoneCastActivityVideoDownloader.this).showInterstitial(PhoneCastActivityVideoDownloader.this,
              new AdManager.AdCallback() {
                @Override
                public void onComplete() {
                  startActivity(intent);
                }
              }, "", AdManager.AD_TYPE_ACTION);
    }
  }

  /**
   * Returns false and requests the missing permissions under code i when any are missing;
   * onRequestPermissionsResult finishes the job with that same code. Otherwise it opens the
   * platform for i and returns true; a code like 0 or 105 opens nothing but still returns true.
   */
  public final boolean checkPermissions(int i) {
    ArrayList arrayList = new ArrayList();
    for (String str : this.permissions) {
      if (ContextCompat.checkSelfPermission(activity, str) != PackageManager.PERMISSION_GRANTED) {
        arrayList.add(str);
      }
    }

    if (!arrayList.isEmpty()) {
      ActivityCompat.requestPermissions(activity, (String[]) arrayList.toArray(new String[arrayList.size()]), i);
      return false;
    } else if (i == 101) {
      openInstagram();
      return true;
    } else if (i == 102) {
      openWhatsApp();
      return true;
    } else if (i == 103) {
      openTikTok();
      return true;
    } else if (i == 104) {
      openFacebook();
      return true;
    } else if (i == 106) {
      openTwitter();
      return true;
    } else if (i != 107) {
      return true;
    } else {
      openShareChat();
      return true;
    }
  }

  @Override
  public void onBackPressed() {
    AdManager.getInstance(this).showInterstitial(this,
            new AdManager.AdCallback() {
              @Override
              public void onComplete() {
                finish();
              }
            }, "", AdManager.backPressAd);
  }

  public void onClick(View view) {
    // Maps each tile id to its request code through nested not-equal tests; an id matching no tile
    // does nothing.
    int id = view.getId();
    if (id != R.id.llFacebook) {
      if (id != R.id.llInstagram) {
        if (id != R.id.llSharechat) {
          if (id != R.id.llTikTok) {
            if (id != R.id.llTwitter) {
              if (id == R.id.llWhatsApp) {
                if (Build.VERSION.SDK_INT >= 23) {
                  checkPermissions(102);
                } else {
                  openWhatsApp();
                }
              }
            } else if (Build.VERSION.SDK_INT >= 23) {
              checkPermissions(106);
            } else {
              openTwitter();
            }
          } else if (Build.VERSION.SDK_INT >= 23) {
            checkPermissions(103);
          } else {
            openTikTok();
          }
        } else if (Build.VERSION.SDK_INT >= 23) {
          checkPermissions(107);
        } else {
          openShareChat();
        }
      } else if (Build.VERSION.SDK_INT >= 23) {
        checkPermissions(101);
      } else {
        openInstagram();
      }
    } else if (Build.VERSION.SDK_INT >= 23) {
      checkPermissions(104);
    } else {
      openFacebook();
    }
  }

  public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
    super.onRequestPermissionsResult(i, strArr, iArr);
    // Only the first result is checked, which belongs to the first permission that was missing; a
    // denial or an empty result array, as when the request is interrupted, opens nothing.
    if (i == 101) {
      if (iArr.length > 0 && iArr[0] == PackageManager.PERMISSION_GRANTED) {
        openInstagram();
      }
    } else if (i == 102) {
      if (iArr.length > 0 && iArr[0] == PackageManager.PERMISSION_GRANTED) {
        openWhatsApp();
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

  /**
   * Refreshes the references whenever the screen returns. The clip listener registered in onCreate
   * is not added again; it is removed in onDestroy.
   */
  public void onResume() {
    super.onResume();
    activity = this;
    this.clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (this.clipboardManager != null) {
      this.clipboardManager.removePrimaryClipChangedListener(clipListener);
    }
  }

  public void openFacebook() {
    final Intent intent = new Intent(activity, PhoneCastActivityFacebook.class);
    intent.putExtra("CopyIntent", copiedText);
    AdManager.getInstance(PhoneCastActivityVideoDownloader.this).showInterstitial(PhoneCastActivityVideoDownloader.this,
            new AdManager.AdCallback() {
              @Override
              public void onComplete() {
                startActivity(intent);
              }
            }, "", AdManager.AD_TYPE_ACTION);
  }


}
