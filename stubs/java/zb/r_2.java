/* Stand-in: the obfuscated name of com.mixpanel.android.mpmetrics.MixpanelAPI (the analytics tracker), as a view of a real MixpanelAPI: m(event) = track(event), n(event, properties) = track(event, properties). */
package zb;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

/**
 * Stand-in: the obfuscated name of com.mixpanel.android.mpmetrics.MixpanelAPI (the analytics
 * tracker), as a view of a real MixpanelAPI: m(event) = track(event),
 * n(event, properties) = track(event, properties).
 */
public final class r_2 {
    public final MixpanelAPI api;

    public r_2(MixpanelAPI api) {
        this.api = api;
    }

    /** MixpanelAPI.getInstance(context, token, trackAutomaticEvents) */
    public static r_2 getInstance(Context context, String token, boolean trackAutomaticEvents) {
        // Each call makes a new wrapper, while MixpanelAPI.getInstance returns one shared instance
        // per token.
        return new r_2(MixpanelAPI.getInstance(context, token, trackAutomaticEvents));
    }

    /** track(event) */
    public void m(String eventName) {
        api.track(eventName);
    }

    /** track(event, properties) */
    public void n(String eventName, org.json.JSONObject properties) {
        api.track(eventName, properties);
    }
}
