/*
 * Click listener that ignores which view was tapped and asks the host activity to run its refresh
 * method each time it fires.
 */
package app.listener;

import android.view.View;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityShareChat;

public final class ShareChatRefreshClickListener implements View.OnClickListener {
    public final PhoneCastActivityShareChat shareChat;

    public ShareChatRefreshClickListener(PhoneCastActivityShareChat phoneCastActivityShareChat) {
        this.shareChat = phoneCastActivityShareChat;
    }

    @Override
    public final void onClick(View view) {
        this.shareChat.refresh();
    }
}
