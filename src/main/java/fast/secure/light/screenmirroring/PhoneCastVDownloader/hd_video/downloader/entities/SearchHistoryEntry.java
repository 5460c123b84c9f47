/*
 * One ORMLite row per distinct text; DBController.newOrUpdate reuses the row's id for a repeated
 * text and sets time in milliseconds, which orders the history newest first.
 */
package fast.secure.light.screenmirroring.PhoneCastVDownloader.hd_video.downloader.entities;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One entry of the browser's search history: the text or address, the URL it stands for, and
 * when it was last used.
 */
@DatabaseTable
public class SearchHistoryEntry {
    @DatabaseField(generatedId = true)
    public int id;
    @DatabaseField
    public String str;
    @DatabaseField
    public String url;
    @DatabaseField
    public long time;

    /**
     * ORMLite needs this empty constructor to build the entries it reads back.
     */
    public SearchHistoryEntry() {
    }

    public SearchHistoryEntry(String str, String url) {
        this.str = str;
        this.url = url;
    }
}
