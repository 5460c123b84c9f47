package fast.secure.light.screenmirroring.PhoneCastWhatsapp11;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivitySimpleVideoPlayer;

/**
 * The status video player from API 30: the same player, playing the "PathVideo" extra.
 */
public class PhoneCastVideoPlayerActivity extends PhoneCastActivitySimpleVideoPlayer {
}
