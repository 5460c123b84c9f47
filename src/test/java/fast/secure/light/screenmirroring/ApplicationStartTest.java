package fast.secure.light.screenmirroring;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import fast.secure.light.screenmirroring.PhoneCastUtils.PhoneCastApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {
    @Test
    public void startCreatesTheDownloadFolders() {
        assertNotNull(PhoneCastApplication.sharedPreferences);
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        assertTrue(new File(dcim, "WDownload/WHATSAPP_VIDEOS").isDirectory());
        assertTrue(new File(dcim, "WDownload/DOWNLOAD_VIDEOS").isDirectory());
    }
}
