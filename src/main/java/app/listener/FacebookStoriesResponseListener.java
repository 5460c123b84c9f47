/*
 * Network response handler for the stories request: it hides the progress bar, parses the stories
 * part of the JSON with Gson and shows the result in the activity's stories list through a new
 * StoryAdapter. A failed request only hides the progress bar.
 */
package app.listener;

import app.adapter.StoryAdapter;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityFacebook;
import fast.secure.light.screenmirroring.PhoneCastModels.PhoneCastFBStoryModel.EdgesModel;
import fast.secure.light.screenmirroring.PhoneCastModels.PhoneCastFBStoryModel.NodeModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookStoriesResponseListener implements JSONObjectRequestListener {

    public final PhoneCastActivityFacebook facebook;

    public FacebookStoriesResponseListener(PhoneCastActivityFacebook phoneCastActivityFacebook) {
        this.facebook = phoneCastActivityFacebook;
    }

    @Override
    public void onResponse(JSONObject jSONObject) {
        StringBuilder sb = new StringBuilder();
        sb.append("JsonResp- ");
        sb.append(jSONObject);
        System.out.println(sb.toString());
        this.facebook.binding.progressBar.setVisibility(8);
        // A null response leaves the list untouched; only the progress bar change above has
        // happened.
        if (jSONObject != null) {
            try {
                // The object is reached by the path data, bucket, unified_stories; if any step is
                // missing getJSONObject throws JSONException, which is caught below and the old
                // list stays.
                JSONObject storiesObject = jSONObject.getJSONObject("data").getJSONObject("bucket").getJSONObject("unified_stories");
                Gson parser = new Gson();
                EdgesModel edgesModel = (EdgesModel) parser.fromJson(String.valueOf(storiesObject), new TypeToken<EdgesModel>() {
                }.getType());
                // An empty edge list (no stories) skips this read and shows an empty stories list.
                if (!edgesModel.getEdgeModel().isEmpty()) {
                    ((NodeModel) edgesModel.getEdgeModel().get(0)).getNodeDataModel().getAttachmentsList();
                }
                PhoneCastActivityFacebook phoneCastActivityFacebook = this.facebook;
                // Each response builds a fresh adapter over the parsed edge list and replaces the
                // stored one, so earlier stories are dropped rather than merged.
                phoneCastActivityFacebook.storyAdapter = new StoryAdapter(phoneCastActivityFacebook.activity, edgesModel.getEdgeModel());
                PhoneCastActivityFacebook facebookActivity = this.facebook;
                facebookActivity.binding.storiesRecyclerView.setAdapter(facebookActivity.storyAdapter);
                this.facebook.storyAdapter.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(ANError error) {
        this.facebook.binding.progressBar.setVisibility(8);
    }
}
