/*
 * Gson fills whichever of the three lists an answer holds and leaves the others null, so a reader
 * must check the list it needs before looping over it.
 */
package fast.secure.light.screenmirroring.PhoneCastModels;

import fast.secure.light.screenmirroring.PhoneCastModels.PhoneCastInstaStory.ItemModel;
import fast.secure.light.screenmirroring.PhoneCastModels.PhoneCastInstaStory.TrayModel;

import java.util.ArrayList;

/**
 * Gson model of Instagram's answers to the Instagram screen: a post's items, the stories trays,
 * or the reels of the asked trays with their stories.
 */
public class ResponseModel {
    public ArrayList<ItemModel> items;
    public ArrayList<TrayModel> tray;
    public ArrayList<TrayModel> reels_media;
}
