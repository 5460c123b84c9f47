package app.listener;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityInstagram;
import fast.secure.light.screenmirroring.PhoneCastModels.ResponseModel;

/**
 * Subclass that fixes the type argument to ResponseModel. The handler argument is ignored.
 */
public class ResponseModelTypeToken
        extends f.g.e.b0.a<ResponseModel> {
    public ResponseModelTypeToken(PhoneCastActivityInstagram.ResponseHandler handler) {
    }
}
