/*
 * Updates the chat rooms badge from each Resource of the unread-count request and always returns
 * Unit. Only a non-null SUCCESS, with Profile's binding present, changes the badge; loading and
 * error updates leave it as it was.
 */
package app.profile;

import android.view.View;
import android.widget.TextView;

import com.galtenix.app.ui.auth.profile.Profile;
import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.Status;
import com.galtenix.app.vo.chat.room.UnreadMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The unread chat messages (GET rooms/unread) as a badge on the chat rooms button; hidden at none. */
public final class UnreadMessageCountHandler extends Lambda implements Function1 {
    public final Profile profile;

    public UnreadMessageCountHandler(Profile profile) {
        super(1);
        this.profile = profile;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        if (resource != null && resource.getStatus() == Status.SUCCESS && this.profile.binding != null) {
            UnreadMessage unread = (UnreadMessage) resource.getData();
            // A missing body or count counts as 0: a count of 3 shows "3", while 0 hides the
            // badge.
            int count = unread != null && unread.getCount() != null ? unread.getCount() : 0;
            TextView badge = this.profile.binding.tvUnreadMsg;
            badge.setText(String.valueOf(count));
            badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }
        return Unit.INSTANCE;
    }
}
