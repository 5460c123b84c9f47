/*
 * Gives Gson plain public fields to fill from Instagram's JSON, nested the way the answers are: a
 * TrayModel holds its UserModel and the stories as ItemModels, and an ItemModel reaches its
 * picture through ImageVersionsModel's candidates and its video through VideoVersionModel entries.
 * The getters only return the fields and check nothing. A field missing from the JSON is therefore
 * null, or 0 for media_type.
 */
package fast.secure.light.screenmirroring.PhoneCastModels;

import java.util.ArrayList;

/**
 * Gson models of Instagram's answers, under the JSON's own field names: a story tray (one user's
 * stories) and a media item (a post or a story).
 */
public class PhoneCastInstaStory {

    public static class TrayModel {
        public String id;
        public UserModel user;
        public ArrayList<ItemModel> items;

        public UserModel getUser() {
            return user;
        }
    }

    public static class UserModel {
        public String full_name;
        public String profile_pic_url;

        public String getFull_name() {
            return full_name;
        }

        public String getProfile_pic_url() {
            return profile_pic_url;
        }
    }

    /** media_type 1 is an image, 2 a video, 8 an album of carousel_media. */
    public static class ItemModel {
        public String id;
        public int media_type;
        public ImageVersionsModel image_versions2;
        public ArrayList<VideoVersionModel> video_versions;
        /**
         * For an album, each entry is itself an ItemModel with its own image and video fields;
         * there is no getter, so readers use the field directly.
         */
        public ArrayList<ItemModel> carousel_media;

        public String getId() {
            return id;
        }

        public int getMedia_type() {
            return media_type;
        }

        public ImageVersionsModel getImage_versions2() {
            return image_versions2;
        }

        public ArrayList<VideoVersionModel> getVideo_versions() {
            return video_versions;
        }
    }

    public static class ImageVersionsModel {
        public ArrayList<CandidatesModel> candidates;

        public ArrayList<CandidatesModel> getCandidates() {
            return candidates;
        }
    }

    public static class CandidatesModel {
        public String url;

        public String getUrl() {
            return url;
        }
    }

    public static class VideoVersionModel {
        public String url;

        public String getUrl() {
            return url;
        }
    }
}
