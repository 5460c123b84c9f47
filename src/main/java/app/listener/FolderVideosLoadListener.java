package app.listener;

import f.g.b.a.h.d_2;
import f.g.b.a.k.e_2;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityFolderVideos;

public class FolderVideosLoadListener implements e_2 {
   public final PhoneCastActivityFolderVideos videos;

   public FolderVideosLoadListener(PhoneCastActivityFolderVideos activity) {
       this.videos = activity;
   }

   @Override
   public final void a(Object response) {
       // Throws ClassCastException if the result is not a d_2, before settings open.
       d_2 settingsResponse = (d_2) response;
       this.videos.openCastSettings();
   }
}
