package fast.secure.light.screenmirroring.PhoneCastModels;

/**
 * Gson models of Facebook's stories answer. The Facebook screen's adapters read them.
 */
public class PhoneCastFBStoryModel {

    /** One story node (its fields come with the Facebook screen). */
    public static class NodeModel {
    }
}
