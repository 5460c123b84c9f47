/*
 * Copies a picked image or video, given as a content URI or a file path, into DCIM/<app
 * name>/Images or Videos and queues the copy for the media scanner. saveFromUri first finds a
 * display name, either from the provider directly or through document-provider lookups in
 * queryFilePath, then picks the folder from that name. getMediaDirectory, copyStream and
 * scanNewFile then build the folder, copy the bytes and request indexing. extractMatch is a
 * standalone regex helper.
 */
package app.media.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import androidx.core.content.FileProvider;

import fast.secure.light.screenmirroring.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MediaSaver {

    public static String appFolderPath;

    static {
        new File(Environment.getExternalStorageDirectory() + "/Phone Connect To TV/");
    }

    /**
     * Copies the item into DCIM/<app name>/Images or Videos and asks the media scanner to index
     * it. Returns false when the copy fails, and true otherwise.
     */
    public static boolean saveFromUri(Context context, String filePath) {
        String fileName = null;

        // Strings that start with content: are parsed as they are. Anything else is taken as a
        // file path and turned into a content URI through the FileProvider registered as "<package
        // name>.provider".
        Uri inputUri=(filePath.startsWith(ContentResolver.SCHEME_CONTENT))?Uri.parse(filePath):FileProvider.getUriForFile(context,context.getApplicationContext().getPackageName()+".provider", new File(filePath));
        // A null type sends the name lookup through the document-provider branches below. A known
        // type reads the display name straight from the provider.
        String mimeType = context.getContentResolver().getType(inputUri);
        if (mimeType == null) {
            // Try to resolve a real file path from the document provider first
            boolean isDocumentUri = DocumentsContract.isDocumentUri(context, inputUri);
            String pathFile = null;
            if (isDocumentUri) {

                // External-storage ids look like "primary:DCIM/a.jpg", which maps to <external
                // storage>/DCIM/a.jpg. Ids on any other volume leave pathFile null.
                if ("com.android.externalstorage.documents".equals(inputUri.getAuthority())) {
                    String[] spl = DocumentsContract.getDocumentId(inputUri).split(":");
                    if ("primary".equalsIgnoreCase(spl[0])) {
                        pathFile = Environment.getExternalStorageDirectory() + "/" + spl[1];
                    } else {
                        pathFile = null;
                    }
                } else if ("com.android.providers.downloads.documents".equals(inputUri.getAuthority())) {
                    // Downloads document ids are parsed as a numeric row id, so a non-numeric id
                    // throws NumberFormatException here.
                    pathFile = queryFilePath(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(DocumentsContract.getDocumentId(inputUri)).longValue()), null, null);
                } else if ("com.android.providers.media.documents".equals(inputUri.getAuthority())) {
                    // Media ids look like "image:42". The prefix picks the Images, Video or Audio
                    // table, and "42" is matched against _id.
                    String[] spl2 = DocumentsContract.getDocumentId(inputUri).split(":");
                    String type = spl2[0];
                    Uri contentUri = null;
                    if ("image".equals(type)) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if ("video".equals(type)) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if ("audio".equals(type)) {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    }
                    pathFile = queryFilePath(context, contentUri, "_id=?", new String[]{spl2[1]});
                }
            }
            if (pathFile == null) {

                // Fall back to the display name reported by the content provider
                if (inputUri != null) {
                    // Queries the URI itself. If the DISPLAY_NAME or SIZE column is absent,
                    // fileName stays null.
                    Cursor cursor = context.getContentResolver().query(inputUri, null, null, null, null);
                    if (cursor != null) {
                        int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                        int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);

                        cursor.moveToFirst();

                        if (nameIndex >= 0 && sizeIndex >= 0) {

                            Long size = Long.valueOf(cursor.getLong(sizeIndex));

                            fileName = cursor.getString(nameIndex);

                        }
                        cursor.close();
                    }

                }
            } else {


                // Only the last path segment is kept, so /storage/emulated/0/DCIM/a.jpg gives
                // a.jpg.
                File filemy = new File(pathFile);
                String namestr = filemy.getName();
                fileName = namestr;
            }
        } else {

            Cursor cursor = context.getContentResolver().query(inputUri, null, null, null, null);
            int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            cursor.getColumnIndex(OpenableColumns.SIZE);

            cursor.moveToFirst();

            fileName = cursor.getString(nameIndex);
            cursor.close();

        }


        // Matching is by substring of the lower-cased name: "png" anywhere in the name counts as an
        // image. A null fileName throws here.
        String lowerName = fileName.toLowerCase(Locale.ROOT);
        // "Clip.MP4" lowers to "clip.mp4", matches nothing and goes to Videos, while "photo.JPG"
        // matches "jpg". Every unmatched name takes the Videos branch.
        if ((lowerName.contains("jpeg") || lowerName.contains("png") || lowerName.contains("jpg") || lowerName.contains(".gif"))) {

            File targetFile = getMediaDirectory(context, "Images");
            if (!targetFile.exists()) {
                targetFile.mkdirs();
            }
            String absolutePath = targetFile.getAbsolutePath();
            // getName() drops any directory part so the copy lands directly in the folder. An
            // existing file with that name is overwritten.
            String fn = absolutePath + "/" + new File(fileName).getName();
            targetFile = new File(fn);

            try {
                // copyStream rethrows open or copy failures, and this catch turns them into false
                // before any scan.
                copyStream(targetFile, inputUri, context);
            } catch (Exception e) {

                e.printStackTrace();
                e.getLocalizedMessage();
                return false;
            }
            // Rebuilds targetFile's absolute path from the folder, "/" and the name, so the
            // scanner indexes the file just written.
            scanNewFile(context, getMediaDirectory(context, "Images") + "/", targetFile.getName(), "image/*");
        }

        //Video
        else {
            File targetFile = getMediaDirectory(context, "Videos");
            if (!targetFile.exists()) {
                targetFile.mkdirs();
            }
            String absolutePath = targetFile.getAbsolutePath();
            String fn = absolutePath + "/" + new File(fileName).getName();
            targetFile = new File(fn);

            try {
                copyStream(targetFile, inputUri, context);
            } catch (Exception e) {

                e.printStackTrace();
                e.getLocalizedMessage();
                return false;
            }
            scanNewFile(context, getMediaDirectory(context, "Videos") + "/", targetFile.getName(), "video/*");

        }

        // Scanning is asynchronous, so true means the copy finished and the scan was requested.
        return true;
    }

    /**
     * Copies in 1024-byte chunks. A failure to open or copy is printed and rethrown; failures to
     * close are only printed.
     */
    public static void copyStream(File destinationFile, Uri inputUri, Context context) throws IOException {
        InputStream is = null;
        OutputStream os = null;

        try {
            is = context.getContentResolver().openInputStream(inputUri);
            os = new FileOutputStream(destinationFile);
            byte[] buffer = new byte[1024];
            int len;
            // read returns -1 at end of stream, which ends the loop. Each write covers only the
            // len bytes just read.
            while ((len = is.read(buffer)) > 0) {
                os.write(buffer, 0, len);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Rethrown after printing so saveFromUri can return false.
            throw ex;
        } finally {
            // Each close has its own try, so a failure closing the input still lets the output
            // close.
            try {
                if (is != null) is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (os != null) os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns group 1 of the first match, or "" when nothing matches. For example, "id=42;" with
     * id=(\d+) gives "42". A regex without a capture group makes group(1) throw.
     */
    public static String extractMatch(String content, String regex) {
        String returnValue = "";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(content);

        if (matcher.find()) {
            returnValue = matcher.group(1);
        }

        return returnValue;
    }

    /**
     * Returns the _data column of the first matching row. It returns null when the query gives no
     * cursor or no rows; the cursor is closed in every case.
     */
    public static String queryFilePath(Context context, Uri contentUri, String selection, String[] selectionArgs) {
        String resultingFilePath = null;
        String[] projection = new String[]{MediaStore.Files.FileColumns.DATA};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(contentUri, projection, selection, selectionArgs, null);

            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException when the provider has no
                // _data column.
                int columnIndex = cursor.getColumnIndexOrThrow(projection[0]);
                resultingFilePath = cursor.getString(columnIndex);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return resultingFilePath;
    }

    /**
     * Builds <external storage>/DCIM/<app name>/<folder>, taking the app name from the app_name
     * string resource.
     */
    public static File getMediaDirectory(Context context, String folder) {

        File mediaStorageDir = new File(Environment.getExternalStorageDirectory().toString() + File.separator + "DCIM"
                + File.separator + context.getResources().getString(R.string.app_name) + File.separator + folder);
        // The mkdirs result is ignored, and the File is returned whether or not creation
        // succeeded.
        mediaStorageDir.mkdirs();


        return mediaStorageDir;
    }

    /**
     * path must already end with a separator, because it is joined to the name by plain
     * concatenation. Only the last segment of fileName is used.
     */
    public static void scanNewFile(Context context, String path, String fileName, String type) {
        try {

            // Asks the scanner to index one file under the given MIME type. Both callbacks are
            // empty, and any exceptions are only printed.
            MediaScannerConnection.scanFile(context, new String[]{path + new File(fileName).getName()}, new String[]{type},
                    new MediaScannerConnection.MediaScannerConnectionClient() {


                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                        }

                        @Override
                        public void onMediaScannerConnected() {
                        }


                    });

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

}
