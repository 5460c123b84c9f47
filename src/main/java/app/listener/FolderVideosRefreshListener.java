package app.listener;

import f.g.b.a.h.d_2;
import f.g.b.a.k.e_2;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityFullView;

public class FolderVideosRefreshListener implements e_2 {
   public final PhoneCastActivityFullView activity;

   public FolderVideosRefreshListener(PhoneCastActivityFullView activity) {
       this.activity = activity;
   }

   @Override
   public final void a(Object response) {
       // Throws ClassCastException if the result is not a d_2, before settings open.
       d_2 settingsResponse = (d_2) response;
       this.activity.openCastSettings();
   }
}
