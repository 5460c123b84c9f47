package fast.secure.light.screenmirroring.PhoneCastWhatsapp11;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityVideoPlayerD;

/**
 * The status video player from API 30: the same player, playing the "PathVideo" extra.
 */
public class PhoneCastVideoPlayerActivity extends PhoneCastActivityVideoPlayerD {
}
