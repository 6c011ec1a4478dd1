package app.triggers;

import com.onesignal.common.modeling.j_2;

/**
 * Every TriggerModel in this store is created through the shared Factory.INSTANCE.
 */
public final class TriggerModelStore extends j_2<TriggerModel> {
    public TriggerModelStore() {
        // the two nulls with mask 6 leave the store's optional arguments at their defaults
        super(Factory.INSTANCE, null, null, 6, null);
    }
}
