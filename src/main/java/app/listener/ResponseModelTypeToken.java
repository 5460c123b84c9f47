/*
 * Gson type token for ResponseModel. Subclassing TypeToken keeps the type argument at runtime, and
 * the handler argument is ignored.
 */
package app.listener;

import com.google.gson.reflect.TypeToken;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityInstagram;
import fast.secure.light.screenmirroring.PhoneCastModels.ResponseModel;

public class ResponseModelTypeToken
        extends TypeToken<ResponseModel> {
    public ResponseModelTypeToken(PhoneCastActivityInstagram.ResponseHandler handler) {
    }
}
