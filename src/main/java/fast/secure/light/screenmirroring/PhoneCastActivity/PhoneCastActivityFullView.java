/*
 * Pages through the shared image list starting at the "position" extra, and every action reads the
 * image at pager.getCurrentItem(). Share and set-as pass the file to other apps: as a file uri
 * below API 24, and as a FileProvider content uri from 24 on. Delete confirms first and hands the
 * path to DeleteFileDialogListener. Info reads name, size and date straight from the file. Request
 * 1020 returning RESULT_OK records the current path in resultPath, sets deleted and closes;
 * onCreate and back clear deleted.
 */
package fast.secure.light.screenmirroring.PhoneCastActivity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import com.google.android.gms.location.LocationRequest;

import com.google.android.gms.location.DeviceSettingsClient;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.pesonal.adsdk.AdManager;

import fast.secure.light.screenmirroring.R;

import app.listener.CancelDialogListener;
import app.listener.DeleteFileDialogListener;
import app.listener.EmptyCompletionCallback;
import app.listener.ResolvableErrorListener;
import app.listener.FolderVideosRefreshListener;
import app.media.util.UiHelper;
import app.media.model.ImageRef;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Executor;

/**
 * Full-screen pager over UiHelper.imageRefs, with share, set-as, delete and info actions on the
 * current image.
 */
public class PhoneCastActivityFullView extends PhoneCastActivityBase {

    /**
     * Path of the image in view when request 1020 returns RESULT_OK; empty until then.
     */
    public static String resultPath = "";
    /**
     * True after request 1020 succeeds; onCreate and onBackPressed set it back to false.
     */
    public static boolean deleted;
    /**
     * Start page from the "position" extra, default 0. This class assigns it only in onCreate, so
     * it does not follow swipes.
     */
    public static int currentPosition;
    public TextView titleView;
    public LinearLayout deleteLayout;
    public FullViewPagerAdapter pagerAdapter;
    public LocationSettingsRequest locationSettings;
    public DeviceSettingsClient locationClient;
    public ViewPager pager;
    public LinearLayout shareLayout;
    public LinearLayout setAsLayout;
    public LinearLayout infoLayout;

    /**
     * The pager uses the same list object as UiHelper.imageRefs, so positions here and in the
     * click handlers index the same entries.
     */
    public class FullViewPagerAdapter extends PagerAdapter {
        public Context context;
        public LayoutInflater inflater;
        public ArrayList<ImageRef> images = new ArrayList<>();

        /**
         * Casts to LinearLayout, so the root of phone_cast_item_image must be a LinearLayout;
         * isViewFromObject relies on the same cast.
         */
        @Override
        public void destroyItem(ViewGroup viewGroup, int position, Object object) {
            viewGroup.removeView((LinearLayout) object);
        }

        @Override
        public int getCount() {
            return this.images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == ((LinearLayout) obj);
        }

        /**
         * The inflater is fetched once from the context and used for every page.
         */
        public FullViewPagerAdapter(Context context2, ArrayList<ImageRef> arrayList) {
            this.context = context2;
            this.images = arrayList;
            this.inflater = (LayoutInflater) context2.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        /**
         * ViewPager also builds neighbouring pages, so the title uses the current item rather than
         * position to name the page in view.
         */
        @Override
        public Object instantiateItem(ViewGroup viewGroup, int position) {
            View inflate = this.inflater.inflate(R.layout.phone_cast_item_image, viewGroup, false);
            ImageView imageView = inflate.findViewById(R.id.ivGallery);
            Glide.with(this.context).load(this.images.get(position).url).into(imageView);
            PhoneCastActivityFullView.this.titleView.setText(new File(this.images.get(PhoneCastActivityFullView.this.pager.getCurrentItem()).url).getName());
            // The page is inflated with attachToRoot false and added to the container here, and
            // the same view is returned as the page key.
            viewGroup.addView(inflate);
            return inflate;
        }
    }

    /**
     * The current path is read before finish(). deleted is set after it, which still takes effect
     * because finish() does not end this method.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == 1020 && i2 == RESULT_OK) {
            resultPath = UiHelper.imageRefs.get(pager.getCurrentItem()).url;
            finish();
            deleted = true;
        }
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.phone_cast_act_full_view);
        // Cleared on every create, before any result for this instance can arrive.
        deleted = false;
        AdManager.getInstance(this).showNativeBanner((ViewGroup) findViewById(R.id.ad_native_banner));
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The same high-accuracy location request as the folder video screen, built once and
        // reused by every ivCast tap.
        ArrayList<LocationRequest> arrayList = new ArrayList<>();
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        arrayList.add(locationRequest);
        this.locationSettings = new LocationSettingsRequest.Builder().addAllLocationRequests(arrayList).setAlwaysShow(true).setNeedBle(false).build();
        this.locationClient = new DeviceSettingsClient(this);
        findViewById(R.id.ivCast).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhoneCastActivityFullView activity = PhoneCastActivityFullView.this;
                // The success, failure and cancel listeners each receive this activity and run on
                // the main thread.
                Task<LocationSettingsResponse> task = activity.locationClient.checkLocationSettings(activity.locationSettings);
                FolderVideosRefreshListener successListener = new FolderVideosRefreshListener(activity);
                Executor executor = TaskExecutors.MAIN_THREAD;
                task.addOnSuccessListener(executor, successListener);
                task.addOnFailureListener(executor, new ResolvableErrorListener(activity));
                task.addOnCanceledListener(executor, new EmptyCompletionCallback(activity));
            }
        });
        this.pager = (ViewPager) findViewById(R.id.viewPager);
        this.titleView = (TextView) findViewById(R.id.tvTitle);
        this.shareLayout = (LinearLayout) findViewById(R.id.shareLL);
        this.setAsLayout = (LinearLayout) findViewById(R.id.setAsLL);
        this.deleteLayout = (LinearLayout) findViewById(R.id.deleteLL);
        this.infoLayout = (LinearLayout) findViewById(R.id.infoLL);
        this.pagerAdapter = new FullViewPagerAdapter(this, UiHelper.imageRefs);
        this.pager.setAdapter(this.pagerAdapter);
        // A page already built is not instantiated again, so the title also follows each selection.
        this.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                titleView.setText(new File(UiHelper.imageRefs.get(position).url).getName());
            }
        });
        currentPosition = getIntent().getIntExtra("position", 0);
        getIntent().getBooleanExtra("isFromStatus", false);
        // The adapter is set first so the pager knows its page count before it moves to the start
        // position with smooth scrolling.
        this.pager.setCurrentItem(currentPosition, true);
        this.shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int i = Build.VERSION.SDK_INT;
                if (i < 24) {
                    try {
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("image/*");
                        // Below API 24 the plain file uri goes in as the stream; if no app can
                        // take the chooser intent, the exception is only logged.
                        intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(new File(UiHelper.imageRefs.get(PhoneCastActivityFullView.this.pager.getCurrentItem()).url)));
                        PhoneCastActivityFullView.this.startActivity(Intent.createChooser(intent, "Share Image using"));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                } else if (i >= 24) {
                    // The authority is the package name plus ".fileprovider". It must match a
                    // FileProvider declared for this app, and the file must lie under one of that
                    // provider's configured paths.
                    Uri uri = FileProvider.getUriForFile(PhoneCastActivityFullView.this, PhoneCastActivityFullView.this.getPackageName() + ".fileprovider", new File(UiHelper.imageRefs.get(PhoneCastActivityFullView.this.pager.getCurrentItem()).url));
                    try {
                        Intent intent2 = new Intent("android.intent.action.SEND");
                        intent2.setType("image/*");
                        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read
                        // the content uri.
                        intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent2.putExtra("android.intent.extra.STREAM", uri);
                        PhoneCastActivityFullView.this.startActivity(Intent.createChooser(intent2, "Share Image using"));
                    } catch (ActivityNotFoundException e2) {
                        e2.printStackTrace();
                    }
                }
            }
        });
        this.setAsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int i = Build.VERSION.SDK_INT;
                if (i < 24) {
                    try {
                        // Same API split as share, but with ATTACH_DATA, the uri set as data
                        // instead of a stream extra, and a mimeType extra.
                        File file = new File(UiHelper.imageRefs.get(PhoneCastActivityFullView.this.pager.getCurrentItem()).url);
                        Intent intent = new Intent("android.intent.action.ATTACH_DATA");
                        intent.addCategory("android.intent.category.DEFAULT");
                        intent.setDataAndType(Uri.fromFile(file), "image/*");
                        intent.putExtra("mimeType", "image/*");
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        PhoneCastActivityFullView.this.startActivity(Intent.createChooser(intent, "Set as:"));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                } else if (i >= 24) {
                    Uri uri = FileProvider.getUriForFile(PhoneCastActivityFullView.this, PhoneCastActivityFullView.this.getPackageName() + ".fileprovider", new File(UiHelper.imageRefs.get(PhoneCastActivityFullView.this.pager.getCurrentItem()).url));
                    try {
                        Intent intent2 = new Intent("android.intent.action.ATTACH_DATA");
                        intent2.addCategory("android.intent.category.DEFAULT");
                        intent2.setDataAndType(uri, "image/*");
                        intent2.putExtra("mimeType", "image/*");
                        intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        PhoneCastActivityFullView.this.startActivity(Intent.createChooser(intent2, "Set as:"));
                    } catch (ActivityNotFoundException e2) {
                        e2.printStackTrace();
                    }
                }
            }
        });
        this.deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhoneCastActivityFullView activity = PhoneCastActivityFullView.this;
                // The path is taken when the dialog is built and passed to the delete listener.
                // With setCancelable(false), only the two buttons close the dialog.
                String str = UiHelper.imageRefs.get(activity.pager.getCurrentItem()).url;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Alert!");
                StringBuilder sb = new StringBuilder();
                sb.append("Are you sure you want to delete this image ?\n");
                sb.append(new File(str).getName());
                builder.setMessage(sb.toString());
                builder.setCancelable(false);
                DeleteFileDialogListener deleteImageClickListener = new DeleteFileDialogListener(activity, str);
                builder.setPositiveButton("Delete", deleteImageClickListener);
                // Cancel uses the shared CancelDialogListener.instance instead of a new listener
                // object.
                CancelDialogListener instance = CancelDialogListener.instance;
                builder.setNegativeButton("Cancel", instance);
                builder.create().show();
            }
        });
        this.infoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog dialog = new Dialog(PhoneCastActivityFullView.this);
                // FEATURE_NO_TITLE has to be requested before setContentView.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // A transparent window background lets the layout's own background show at the
                // edges.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.phone_cast_dialog_gallery_info);
                // Width and height are set after setContentView, so the dialog spans the screen
                // width and wraps its content height.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setGravity(Gravity.CENTER);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                TextView textView = (TextView) dialog.findViewById(R.id.tvName);
                TextView textView2 = (TextView) dialog.findViewById(R.id.locationTxt);
                TextView textView3 = (TextView) dialog.findViewById(R.id.tvSize);
                TextView textView4 = (TextView) dialog.findViewById(R.id.tvDate);
                TextView textView5 = (TextView) dialog.findViewById(R.id.okTxt);
                ((LinearLayout) dialog.findViewById(R.id.durationLinear)).setVisibility(View.GONE);
                textView.setText(new File(UiHelper.imageRefs.get(pager.getCurrentItem()).url).getName());
                textView2.setText(UiHelper.imageRefs.get(pager.getCurrentItem()).url);
                StringBuilder sb = new StringBuilder();
                sb.append("");
                // File.length() returns 0 for a missing file, which shows as "0 B". The value
                // passes through a string and is parsed back unchanged.
                sb.append(new File(UiHelper.imageRefs.get(pager.getCurrentItem()).url).length());
                long parseLong = Long.parseLong(sb.toString());
                StringBuilder sb2 = new StringBuilder();
                sb2.append("");
                if (parseLong < 1024) {
                    sb2.append(parseLong);
                    sb2.append(" B");
                } else {
                    // Same unit scheme as formatFileSize in the folder screen. 2500000 bytes has
                    // its top bit at 21, so index 2 picks M, and 2500000 / 1048576 gives "2.4 MB".
                    int numberOfLeadingZeros = (63 - Long.numberOfLeadingZeros(parseLong)) / 10;
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append(" KMGTPE");
                    sb3.append(" B");
                    sb2.append(String.format("%.1f %sB", new Object[]{Double.valueOf(((double) parseLong) / ((double) (1L << (numberOfLeadingZeros * 10)))), Character.valueOf(sb3.charAt(numberOfLeadingZeros))}));
                }
                textView3.setText(sb2.toString());
                // lastModified() is epoch milliseconds, 0 for a missing file, shown in
                // Date.toString() form.
                textView4.setText(new Date(new File(UiHelper.imageRefs.get(pager.getCurrentItem()).url).lastModified()).toString());
                textView5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * Same fallback chain as the folder screen: a manufacturer-specific settings action or the
     * Wi-Fi display settings first, then cast settings, then a toast.
     */
    public void openCastSettings() {
        try {
            startActivity((Build.MANUFACTURER.equals("Xiaomi") ? new Intent("android.settings.WIRELESS_SETTINGS") : new Intent("android.settings.WIFI_DISPLAY_SETTINGS")));
        } catch (Exception e) {
            e.printStackTrace();
            try {
                startActivity(new Intent("android.settings.CAST_SETTINGS"));
            } catch (Exception unused) {
                Toast.makeText(this, "Device Not Supported", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Clears deleted and finishes only from the interstitial's onComplete callback.
     */
    @Override
    public void onBackPressed() {
        deleted = false;
        AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                PhoneCastActivityFullView.this.finish();
            }
        }, "", AdManager.backPressAd);
    }
}
