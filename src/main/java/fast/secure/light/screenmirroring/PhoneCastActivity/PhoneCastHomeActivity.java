/*
 * Builds the home screen of a casting app: a two-tab pager, a one-time spotlight hint over the
 * search bar, shortcut tiles that open a search screen at a fixed address, and handling for text
 * shared in from other apps. Every path to the search screen, and the back key, goes through the
 * ad manager's interstitial call, and the next step runs only inside its callback. Storage
 * permissions are checked before tile clicks and requested with request code 1.
 * onRequestPermissionsResult then counts rationale denials across calls and picks between an
 * explain dialog and a settings dialog.
 */
package fast.secure.light.screenmirroring.PhoneCastActivity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pesonal.adsdk.AdManager;
import com.wooplr.spotlight.SpotlightView;
import com.wooplr.spotlight.shape.Circle;
import com.wooplr.spotlight.target.ViewTarget;

import fast.secure.light.screenmirroring.R;

import app.listener.IntentLaunchAction;
import app.listener.HomeSearchClickListener;
import app.listener.HomePermissionDialogListener;
import app.listener.HomeAppSettingsListener;
import app.listener.ActivityHomeClickListener;
import app.listener.HomeSearchEditorActionListener;
import app.listener.HomeAnimationEndListener;
import app.media.browse.TabOneFragment;
import app.media.browse.TabTwoFragment;
import app.cast.SharedStringList;
import app.cast.registry.PrefsManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is the click listener for the tiles and menu in its own layout and for both tab
 * fragments, which get it through their constructors, so all tile clicks end up in
 * openSearchWithUrl.
 */
public class PhoneCastHomeActivity extends PhoneCastActivityBase implements View.OnClickListener, TabOneFragment.TabOneClickListener, TabTwoFragment.TabTwoClickListener {
    /**
     * Time of the back key press being handled, in milliseconds, compared with lastBackPressTime
     * in onKeyDown.
     */
    public long currentBackPressTime;
    public EditText searchEditText;
    public LinearLayout animationFrame;
    public RelativeLayout frameLayout;
    /**
     * Time of the last back press that came more than 2000 ms after the one before it; it starts
     * at 0, so the first press always updates it.
     */
    public long lastBackPressTime;
    public AlertDialog permissionDialog;
    public String pendingUrl;
    /**
     * Tells onResume to check storage permissions again; this class only ever clears it, so it is
     * set from outside.
     */
    public boolean permissionCheckPending = false;
    /**
     * Counts denials that came with a rationale, across permission callbacks; the Allow button
     * resets it to 1 so the next such denial brings the dialog back.
     */
    public int rationaleCount = 0;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Activity was only brought to the front of an existing task
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        setContentView(R.layout.phone_cast_activity_home);
        // Any failure in the ad manager here happens before the pager exists, so the rest of the
        // screen depends on this call returning.
        AdManager.getInstance(this).showNativeAd((ViewGroup) findViewById(R.id.ad_native));
        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tabLayout);

        // Set up ViewPager with TabPagerAdapter
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        TabOneFragment tabOneFragment = new TabOneFragment(this);
        tabPagerAdapter.fragments.add(tabOneFragment);

        TabTwoFragment tabTwoFragment = new TabTwoFragment(this);
        tabPagerAdapter.fragments.add(tabTwoFragment);

        viewPager.setAdapter(tabPagerAdapter);
        // Set up TabLayout with ViewPager
        tabLayout.setupWithViewPager(viewPager);
        int white = Color.parseColor("#ffffff");
        SpotlightView introView = new SpotlightView(this);
        introView.setIntroAnimationDuration(400L);
        introView.setRevealAnimationEnabled(true);
        introView.setPerformClick(true);
        introView.setFadingTextDuration(400L);
        introView.setHeadingTvColor(getResources().getColor(R.color.text_white));
        introView.setHeadingTvSize(32);
        introView.setHeadingTvText("Search Here");
        introView.setSubHeadingTvColor(white);
        introView.setSubHeadingTvSize(16);
        introView.setSubHeadingTvText("Search any video\nfrom google and cast to tv. ");
        introView.setMaskColor(Color.parseColor("#dc000000"));
        introView.setLineAnimationDuration(400L);
        introView.setLineAndArcColor(getResources().getColor(R.color.main_theme_color));
        // setDismissOnTouch is called again two lines down with false, and the later value is the
        // one that stays, so touching the mask does not dismiss the hint.
        introView.setDismissOnTouch(true);
        introView.setDismissOnBackPress(true);
        introView.setDismissOnTouch(false);
        View searchBar = findViewById(R.id.ser_bar);
        introView.setUsageId("dow");
        introView.setTargetView(new ViewTarget(searchBar));
        // The circle is built from the view's own targetView and padding fields, so it must come
        // after setTargetView.
        introView.setCircleShape(new Circle(introView.targetView, introView.padding));
        // Focus lets the spotlight view take the back key while it covers the window.
        if (introView.dismissOnBackPress) {
            introView.setFocusableInTouchMode(true);
            introView.setFocusable(true);
            introView.requestFocus();
        }
        // Show the intro only once per usage id
        if (!introView.preferencesManager.isDisplayed(introView.usageId)) {
            ((ViewGroup) getWindow().getDecorView()).addView(introView);
            introView.setReady(true);
            introView.handler.postDelayed(new SpotlightView.ShowStep(introView, this), 100L);
        }

        // Each onCreate appends these regular expressions to a shared static collection; nothing
        // in this class reads them back.
        SharedStringList.values.add(".*//vssauth.waqu\\.com/.*/normal\\.mp4.*");
        SharedStringList.values.add(".*365yg.com.*/video/[a-z]/.*");
        SharedStringList.values.add(".*hotsoon\\.snssdk\\.com/hotsoon/item/video.*");
        SharedStringList.values.add(".*music.qqvideo.tc\\.qq\\.com/.*\\.mp4.*");
        SharedStringList.values.add(".*v7\\.pstatp.com.*/origin/.*");
        SharedStringList.values.add(".*pstatp.com.*/video/.*");
        SharedStringList.values.add(".*googlevideo.com.*");
        SharedStringList.values.add(".*//video.weibo.com/media/.*");
        SharedStringList.values.add(".*tumblr.com/video_file/.*");
        SharedStringList.values.add(".*//baobab.kaiyanapp.com.*vid=.*");
        SharedStringList.values.add("^((?!vmind\\.qqvideo|btrace\\.video|www\\.facebook\\.com|data\\.video\\.qiyi\\.com).)*(\\.mp4|\\.3gp|\\.swf|\\.flv)(?!\\?vframe|%3F|%22%2C|v=).*$");



        findViewById(R.id.book_1).setOnClickListener(this);
        findViewById(R.id.book_2).setOnClickListener(this);
        findViewById(R.id.book_3).setOnClickListener(this);
        findViewById(R.id.book_4).setOnClickListener(this);
        findViewById(R.id.book_5).setOnClickListener(this);
        findViewById(R.id.book_6).setOnClickListener(this);
        findViewById(R.id.book_7).setOnClickListener(this);
        findViewById(R.id.book_8).setOnClickListener(this);
        findViewById(R.id.img_search).setOnClickListener(new HomeSearchClickListener(this));
        // The extra image is shown and wired only when this flag is exactly 1; for any other value
        // it keeps the visibility set in the layout.
        if (AdManager.qurekaEnabled == 1) {
            findViewById(R.id.ivQureka).setVisibility(View.VISIBLE);
            findViewById(R.id.ivQureka).setOnClickListener(new ActivityHomeClickListener(this));
        }

        findViewById(R.id.menu).setOnClickListener(this);

        animationFrame = findViewById(R.id.animation);
        searchEditText = findViewById(R.id.edittext);
        frameLayout = findViewById(R.id.frame_layout);
        searchEditText.setOnEditorActionListener(new HomeSearchEditorActionListener(this));
        PrefsManager.getInstance(PhoneCastHomeActivity.this).prefs.getBoolean("ISCOMMITER", false);
        // The soft keyboard stays hidden when the screen opens, even though the search
        // field can take focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();
        // Only a plain-text send is acted on. For a text/plain share the search screen opens 200
        // ms after the view setup above.
        try {
            if (Intent.ACTION_SEND.equals(action) && type != null) {
                if ("text/plain".equals(type)) {
                    handleSharedText(intent);
                }
            } else if (Intent.ACTION_SEND_MULTIPLE.equals(action) && type != null) {
                type.startsWith("image/");
            }
        } catch (Exception e) {
            // shared content is optional; ignore malformed intents
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before checking so a later resume does not check again unless
        // something sets it again.
        if (permissionCheckPending) {
            permissionCheckPending = false;
            if (!ensureStoragePermissions()) {
                ensureStoragePermissions();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Check for file permissions
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
            return;
        }

        switch (v.getId()) {
            case R.id.book_1:
                openSearchWithUrl("https://www.facebook.com/");
                break;
            case R.id.book_2:
                openSearchWithUrl("https://www.instagram.com/");
                break;
            case R.id.book_3:
                openSearchWithUrl("https://twitter.com/");
                break;
            case R.id.book_4:
                openSearchWithUrl("https://vimeo.com/");
                break;
            case R.id.book_5:
                openSearchWithUrl("https://www.tiktok.com/");
                break;
            case R.id.book_6:
                openSearchWithUrl("https://www.youtube.com/");
                break;
            case R.id.book_7:
                openSearchWithUrl("https://www.buzzvideos.com/");
                break;
            case R.id.book_8:
                openSearchWithUrl("https://www.imdb.com/");
                break;
            // Shows the animation frame, hides the main frame, and fades the animation frame from
            // full to zero opacity over 500 ms. What happens after the fade is left to
            // HomeAnimationEndListener.
            case R.id.home:
                LinearLayout linearLayout = animationFrame;
                linearLayout.setVisibility(View.VISIBLE);
                frameLayout.setVisibility( View.INVISIBLE);
                AlphaAnimation alphaAnimation = new AlphaAnimation( 1.0f, 0.0f);
                alphaAnimation.setDuration( 500);
                alphaAnimation.setAnimationListener(new HomeAnimationEndListener(this));
                linearLayout.startAnimation(alphaAnimation);
                break;
            // The menu button behaves like the back key, so it also goes through the back-press
            // interstitial.
            case R.id.menu:
                onBackPressed();
                break;
        }
    }
    /**
     * Same address table as onClick, but without the permission check, so tab tiles open the
     * search screen even without storage access.
     */
    @Override
    public void onTabClicked(View v) {
        switch (v.getId()) {
            case R.id.book_1:
                openSearchWithUrl("https://www.facebook.com/");
                break;
            case R.id.book_2:
                openSearchWithUrl("https://www.instagram.com/");
                break;
            case R.id.book_3:
                openSearchWithUrl("https://twitter.com/");
                break;
            case R.id.book_4:
                openSearchWithUrl("https://vimeo.com/");
                break;
            case R.id.book_5:
                openSearchWithUrl("https://www.tiktok.com/");
                break;
            case R.id.book_6:
                openSearchWithUrl("https://www.youtube.com/");
                break;
            case R.id.book_7:
                openSearchWithUrl("https://www.buzzvideos.com/");
                break;
            case R.id.book_8:
                openSearchWithUrl("https://www.imdb.com/");
                break;
        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String action = intent.getAction();
        String type = intent.getType();

        if (Intent.ACTION_SEND.equals(action) && type != null) {
            if ("text/plain".equals(type)) {
                handleSharedText(intent);
            }
        } else if (Intent.ACTION_SEND_MULTIPLE.equals(action) && type != null) {
            type.startsWith("image/");
        }
    }

    /**
     * The search screen reads the address from the "URL" extra. The intent is started only from
     * the lambda given to the ad manager, so if that callback never runs the screen does not open.
     */
    public final void openSearchWithUrl(String url) {
        Intent intent = new Intent(this, PhoneCastSearchActivity.class);
        intent.putExtra("URL", url);
        AdManager.getInstance(this).showInterstitial(this, () -> startActivity(intent), "", AdManager.AD_TYPE_ACTION);
    }

    /**
     * super.onBackPressed is not called, so the activity closes only when the ad manager runs the
     * callback.
     */
    @Override
    public void onBackPressed() {
        AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                finish();
            }
        }, "", AdManager.backPressAd);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed and routed to onBackPressed, whatever the timing. For
        // example, with lastBackPressTime 7000, a press at 10000 gives a gap of 3000 over 2000, so
        // it stores 10000; a press at 11500 gives 1500 and leaves it at 10000.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            currentBackPressTime = System.currentTimeMillis();
            if (currentBackPressTime - lastBackPressTime <= 2000) {
                return true;
            } else {
                lastBackPressTime = currentBackPressTime;
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A share with no EXTRA_TEXT does nothing. The text itself, not a parsed link, is passed on as
     * the "URL" extra.
     */
    public void handleSharedText(Intent intent) {
        final String text = intent.getStringExtra(Intent.EXTRA_TEXT);
        if (text != null) {
            new Handler().postDelayed(new LaunchRunnable(this) {
                public void run() {
                    Intent intent = new Intent(PhoneCastHomeActivity.this, PhoneCastSearchActivity.class);
                    intent.putExtra("URL", text);
                    // Inside the anonymous class, this is the LaunchRunnable rather than the
                    // activity, so IntentLaunchAction receives the runnable and can reach the
                    // activity through its activity field.
                    AdManager.getInstance(PhoneCastHomeActivity.this).showInterstitial(PhoneCastHomeActivity.this, new IntentLaunchAction(this, intent), "", AdManager.AD_TYPE_ACTION);
                }
            }, 200);
        }
    }

    public boolean ensureStoragePermissions() {
        // Below API 23 permissions are granted at install time, so there is nothing to ask for at
        // run time.
        if (Build.VERSION.SDK_INT < 23) return true;
        boolean hasWrite = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
        boolean hasRead = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;

        if (hasWrite && hasRead) return true;

        // Request code 1 is the only code onRequestPermissionsResult acts on. The result arrives
        // later, so a false return means still pending, not denied.
        ActivityCompat.requestPermissions(this,
                new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                },
                1);
        // caller has to wait for the grant
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Drops other request codes, such as the 0 used by onClick, and empty results, which the
        // platform delivers when the request is cancelled.
        if (requestCode != 1 || grantResults.length <= 0) return;

        // The loop runs once per requested permission, so one callback can raise rationaleCount
        // more than once. With write and read both denied with rationale from 1, the first raises
        // it to 2 and shows the dialog, and the second raises it to 3 and returns.
        for (String perm : permissions) {
            boolean showRationale = (Build.VERSION.SDK_INT >= 23)
                    && shouldShowRequestPermissionRationale(perm);

            if (showRationale) {
                rationaleCount++;
                // explain only on the second denial, give up on the third
                if (rationaleCount == 2 || rationaleCount == 3) {
                    if (rationaleCount == 3) return;

                    AlertDialog.Builder b = new AlertDialog.Builder(PhoneCastHomeActivity.this);
                    b.setMessage("You need to allow permission for access media and cast files")
                            .setCancelable(false)
                            .setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface d, int w) {
                                    d.cancel();
                                    // Asks again only for write access with code 1, and resets the
                                    // counter to 1 so the next rationale denial reaches 2 and
                                    // shows this dialog again.
                                    ActivityCompat.requestPermissions(
                                            PhoneCastHomeActivity.this,
                                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                            1);
                                    rationaleCount = 1;
                                    permissionCheckPending = false;
                                }
                            })
                            .setNegativeButton("Deny", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface d, int w) {
                                    // Deny closes the whole activity, not just the dialog.
                                    PhoneCastHomeActivity.this.finish();
                                }
                            });
                    AlertDialog dlg = b.create();
                    dlg.show();
                    dlg.setCancelable(false);
                }
            } else {
                // No rationale together with no grant is treated as a lasting denial, so the user
                // is sent toward app settings instead of being asked again.
                int granted = ContextCompat.checkSelfPermission(PhoneCastHomeActivity.this, perm);
                if (granted != PackageManager.PERMISSION_GRANTED) {
                    // Keeping the dialog in a field stops a second copy when both permissions land
                    // here in the same loop or in back-to-back callbacks.
                    if (permissionDialog == null || !permissionDialog.isShowing()) {
                        AlertDialog.Builder b = new AlertDialog.Builder(PhoneCastHomeActivity.this);
                        b.setMessage("You must allow Video to access photos, media and files on your device from Settings");
                        permissionDialog = b
                                .setPositiveButton("Go to Settings", new HomeAppSettingsListener(PhoneCastHomeActivity.this))
                                .setNegativeButton("Cancel", new HomePermissionDialogListener(PhoneCastHomeActivity.this))
                                .create();
                        permissionDialog.show();
                        // Cancelable is set after show, so back and outside taps cannot close it;
                        // only its two buttons can.
                        permissionDialog.setCancelable(false);
                    }
                }
            }
        }
    }






    /**
     * Pages come from the fragments list in insertion order. getCount() returns its size and getItem() indexes
     * it, so fragments must be added before setAdapter and position must stay below the size.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fragmentManager, int behavior) {
            super(fragmentManager, behavior);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    /** The delayed start of a shared text's search; the ad callback starts it from activity. */
    public abstract static class LaunchRunnable implements Runnable {
        public final PhoneCastHomeActivity activity;

        public LaunchRunnable(PhoneCastHomeActivity activity) {
            this.activity = activity;
        }
    }
}
