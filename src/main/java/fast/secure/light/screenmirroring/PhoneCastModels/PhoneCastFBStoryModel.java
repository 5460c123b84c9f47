/*
 * Plain holders whose field names match the JSON keys, which is why names such as __typename and
 * story_bucket_owner are kept as they are. The nesting runs from EdgesModel through NodeModel and
 * NodeDataModel to MediaModel and MediaDataModel. The getters only return fields, so any key
 * absent from the JSON reads as null. owner, story_bucket_owner and previewImage stay raw
 * JsonElement for the caller to read.
 */
package fast.secure.light.screenmirroring.PhoneCastModels;

import com.google.gson.JsonElement;

import java.util.ArrayList;

/**
 * Gson models of Facebook's stories answers, under the JSON's own field names: a list of edges,
 * each a node that is a story bucket (its owner) or a story (its attachments' media).
 */
public class PhoneCastFBStoryModel {

    public static class EdgesModel {
        /**
         * Null when the key is missing, so callers must check it before iterating.
         */
        public ArrayList<NodeModel> edges;

        public ArrayList<NodeModel> getEdgeModel() {
            return edges;
        }
    }

    public static class NodeModel {
        public NodeDataModel node;

        public NodeDataModel getNodeDataModel() {
            return node;
        }
    }

    public static class NodeDataModel {
        public String id;
        public ArrayList<MediaModel> attachments;
        public JsonElement story_bucket_owner;
        public JsonElement owner;

        public ArrayList<MediaModel> getAttachmentsList() {
            return attachments;
        }

        public JsonElement getStory_bucket_owner() {
            return story_bucket_owner;
        }

        public JsonElement getOwner() {
            return owner;
        }
    }

    public static class MediaModel {
        public MediaDataModel media;

        public MediaDataModel getMediaDataModel() {
            return media;
        }
    }

    /** __typename "Video" has a playable url; every media has a preview image. */
    public static class MediaDataModel {
        public String __typename;
        public String playable_url_quality_hd;
        public JsonElement previewImage;

        public String get__typename() {
            return __typename;
        }

        public String getPlayable_url_quality_hd() {
            return playable_url_quality_hd;
        }

        public JsonElement getPreviewImage() {
            return previewImage;
        }
    }
}
