/*
 * Declares an ORMLite table whose one column is an integer id the database assigns when a row is
 * inserted.
 */
package fast.secure.light.screenmirroring.PhoneCastVDownloader.hd_video.downloader.entities;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A table that DatabaseHelper creates; nothing reads or writes its rows yet.
 */
@DatabaseTable
public class VideoSiteEntry {
    @DatabaseField(generatedId = true)
    public int id;
}
