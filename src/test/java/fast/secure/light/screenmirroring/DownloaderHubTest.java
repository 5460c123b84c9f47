/*
 * Exercises the video downloader hub and the other-tools screen: which screen each tile opens, and
 * which link travels along in the CopyIntent extra. The hub takes a link in three ways: from a
 * shared ACTION_SEND text, from a copied clipboard text that posts a notification pointing back to
 * the hub, and from a tile tapped once storage access is granted. Most tests call grantStorage so
 * tiles open at once; one leaves it out to follow the permission request and its result. The
 * status saver route depends on the SDK level, so tapBelowApi30 lowers it for a single tap.
 */
package fast.secure.light.screenmirroring;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityFacebook;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityFlashLight;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityInstagram;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityMyDownloadsHome;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityOtherTools;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityShareChat;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityTikTok;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityTwitter;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityVideoDownloader;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityWhatsapp;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityWhatsappDirect;
import fast.secure.light.screenmirroring.PhoneCastWhatsapp11.PhoneCastActivityWhatsapp11;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DownloaderHubTest {

    private static void grantStorage() {
        // Granted on the application shadow, so every activity built afterwards in the test
        // already holds both permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private static PhoneCastActivityVideoDownloader hub(String extraKey, String text) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneCastActivityVideoDownloader.class);
        // With no text the intent carries no action, so the hub opens with nothing to route.
        if (text != null) {
            intent.setAction(Intent.ACTION_SEND).putExtra(extraKey, text);
        }
        return Robolectric.buildActivity(PhoneCastActivityVideoDownloader.class, intent).setup().get();
    }

    /** Taps the tile and gives the screen it opened: its class name and its "CopyIntent". */
    private static String[] tap(Activity hub, int tile) {
        hub.findViewById(tile).performClick();
        Intent next = shadowOf(hub).getNextStartedActivity();
        // The extra is null when the tile passes no link, as the WhatsApp tile does.
        return new String[] {next.getComponent().getClassName(), next.getStringExtra("CopyIntent")};
    }

    /** Taps the status saver tile at API 29, the last level below the API 30 screen. */
    private static String tapBelowApi30(Activity hub, int tile) {
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            return tap(hub, tile)[0];
        } finally {
            // Restored in finally so that a failed tap cannot leave later code seeing SDK 29.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void eachTileOpensItsSiteWithTheSharedLink() {
        grantStorage();
        String link = "https://vm.tiktok.com/ZS8abc";
        // The link sits among other words. The hub finds it and opens the matching site screen as
        // soon as it is created, and the next line pops that start so the tile taps begin from an
        // empty queue.
        PhoneCastActivityVideoDownloader hub = hub(Intent.EXTRA_TEXT, "Watch this " + link + " now");
        assertEquals(PhoneCastActivityTikTok.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());

        int[] tiles = {R.id.llInstagram, R.id.llTikTok, R.id.llFacebook, R.id.llTwitter, R.id.llSharechat};
        Class<?>[] screens = {PhoneCastActivityInstagram.class, PhoneCastActivityTikTok.class, PhoneCastActivityFacebook.class,
                PhoneCastActivityTwitter.class, PhoneCastActivityShareChat.class};
        // Every site tile, not only the one matching the link, passes the same extracted link
        // without the surrounding words.
        for (int i = 0; i < tiles.length; i++) {
            assertArrayEquals(new String[] {screens[i].getName(), link}, tap(hub, tiles[i]));
        }
        // At the default SDK level the WhatsApp tile opens the newer status screen and carries no
        // link. At 29 it opens the older one.
        assertArrayEquals(new String[] {PhoneCastActivityWhatsapp11.class.getName(), null}, tap(hub, R.id.llWhatsApp));
        assertEquals(PhoneCastActivityWhatsapp.class.getName(), tapBelowApi30(hub, R.id.llWhatsApp));
    }

    @Test
    public void sharedTextOpensTheSiteItNames() {
        grantStorage();
        String[][] shared = {
                {"https://www.instagram.com/reel/C1/?igsh=x", PhoneCastActivityInstagram.class.getName()},
                {"https://fb.watch/abc/", PhoneCastActivityFacebook.class.getName()},
                {"https://twitter.com/a/status/1", PhoneCastActivityTwitter.class.getName()},
                {"https://sharechat.com/video/x", PhoneCastActivityShareChat.class.getName()}};
        for (String[] text : shared) {
            Intent next = shadowOf(hub(Intent.EXTRA_TEXT, "see " + text[0])).getNextStartedActivity();
            assertEquals(text[1], next.getComponent().getClassName());
            assertEquals(text[0], next.getStringExtra("CopyIntent"));
        }
        // A link to a host that no tile handles starts no screen at all.
        assertNull(shadowOf(hub(Intent.EXTRA_TEXT, "https://example.com/a")).getNextStartedActivity());
    }

    @Test
    public void withoutStorageTheTileAsksAndOpensOnGrant() {
        PhoneCastActivityVideoDownloader hub = hub(null, null);
        hub.findViewById(R.id.llTwitter).performClick();
        // Without storage access the tap asks for it under request code 106. The queue is then
        // cleared, so only starts caused by the results below are seen.
        assertEquals(106, shadowOf(hub).getLastRequestedPermission().requestCode);
        shadowOf(hub).clearNextStartedActivities();

        // -1 is PERMISSION_DENIED, so nothing opens. 0 is PERMISSION_GRANTED, and the hub then
        // opens the screen of the tile tapped before the request, here the Twitter one.
        hub.onRequestPermissionsResult(106, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[] {-1});
        assertNull(shadowOf(hub).getNextStartedActivity());
        hub.onRequestPermissionsResult(106, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[] {0});
        assertEquals(PhoneCastActivityTwitter.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCopiedSiteLinkPostsTheNotificationThatReopensTheHub() {
        grantStorage();
        PhoneCastActivityVideoDownloader hub = hub(null, null);
        ClipboardManager clipboard = (ClipboardManager) hub.getSystemService(Context.CLIPBOARD_SERVICE);
        NotificationManager notifications = (NotificationManager) hub.getSystemService(Context.NOTIFICATION_SERVICE);
        // Text with no site link in it posts no notification.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "a recipe for dinner"));
        assertEquals(0, shadowOf(notifications).size());

        String link = "https://www.instagram.com/p/Cx1";
        // Two links are copied in a row. The notification under id 1 shows the later one, so the
        // second copy updates the notification posted under that id.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "https://www.instagram.com/p/Cx0"));
        clipboard.setPrimaryClip(ClipData.newPlainText("text", link));
        Notification posted = shadowOf(notifications).getNotification(1);
        assertEquals("Copied text", shadowOf(posted).getContentTitle().toString());
        assertEquals(link, shadowOf(posted).getContentText().toString());

        // The notification's tap intent reopens the hub. Built from that intent, the hub routes
        // straight to the Instagram screen with the copied link, just as it does for a shared
        // text.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(PhoneCastActivityVideoDownloader.class.getName(), tap.getComponent().getClassName());
        Intent next = shadowOf(Robolectric.buildActivity(PhoneCastActivityVideoDownloader.class, tap).setup().get()).getNextStartedActivity();
        assertEquals(PhoneCastActivityInstagram.class.getName(), next.getComponent().getClassName());
        assertEquals(link, next.getStringExtra("CopyIntent"));
    }

    @Test
    public void myDownloadsOpensFromItsTile() {
        assertEquals(PhoneCastActivityMyDownloadsHome.class.getName(), tap(hub(null, null), R.id.tvMyDownloads)[0]);
    }

    @Test
    public void eachOtherToolsTileOpensItsScreen() {
        PhoneCastActivityOtherTools tools = Robolectric.buildActivity(PhoneCastActivityOtherTools.class).setup().get();
        // tap pops one started intent per tap, so each of these checks sees only the start caused
        // by its own tile.
        assertEquals(PhoneCastActivityFlashLight.class.getName(), tap(tools, R.id.llFlash)[0]);
        assertEquals(PhoneCastActivityWhatsappDirect.class.getName(), tap(tools, R.id.llWhatsapp)[0]);
        assertEquals(PhoneCastActivityVideoDownloader.class.getName(), tap(tools, R.id.ivVideoDownloader)[0]);
        assertEquals(PhoneCastActivityWhatsapp11.class.getName(), tap(tools, R.id.ivStatusSaver)[0]);
        assertEquals(PhoneCastActivityWhatsapp.class.getName(), tapBelowApi30(tools, R.id.ivStatusSaver));
    }
}
