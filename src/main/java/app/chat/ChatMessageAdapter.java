/*
 * RecyclerView adapter that shows a list of Message objects in two layouts. getItemViewType maps a
 * message's role to type 1 (received) or 0 (sent). onCreateViewHolder inflates item_received or
 * item_sent for that type and builds the matching holder. onBindViewHolder relies on the same type
 * when it casts the holder, so the three methods must agree on the numbers. Both bind paths fill
 * the message text and show the date label only when the minute-level grouping scan over the whole
 * list finds at most one match.
 */
package app.chat;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ChatItemBinding;
import app.click.ClickDispatcher;
import app.ui3.FormatUtils;
import app.ui3.ViewUtils2;

import com.galtenix.app.R;
import com.galtenix.app.vo.chat.Message;

import java.util.ArrayList;
import java.util.List;

import pi.k_2;

public final class ChatMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list handed to the constructor, kept as the same object, so items the caller adds later
     * are counted by getItemCount and read by every bind; each date check scans all of it.
     */
    public final List<Message> messages;

    /**
     * Holder for view type 1, built from item_received, whose layout supplies lay_question where
     * the sent layout has tv_delivered.
     */
    public final class ReceivedMessageViewHolder extends RecyclerView.ViewHolder {
        public final ChatItemBinding binding;

        public ReceivedMessageViewHolder(ChatItemBinding binding) {
            super((ConstraintLayout) binding.root);
            this.binding = binding;
        }
    }

    /**
     * Holder for view type 0, built from item_sent; only this holder gets a click listener during
     * binding.
     */
    public final class SentMessageViewHolder extends RecyclerView.ViewHolder {
        /**
         * Equals the type getItemViewType returns for sent messages and onCreateViewHolder checks
         * first.
         */
        public static final int VIEW_TYPE = 0;
        public final ChatItemBinding binding;

        public SentMessageViewHolder(ChatItemBinding binding) {
            super((ConstraintLayout) binding.root);
            this.binding = binding;
        }
    }

    public ChatMessageAdapter(ArrayList messages) {
        this.messages = messages;
    }

    @Override
    public final int getItemCount() {
        return messages.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // A null role skips the checks below and returns 0, so it is laid out as a sent message.
        String role = messages.get(position).getRole();
        int viewType = 0;
        if (role != null) {
            // The hash checks only narrow the candidates and the equals calls decide, so only the
            // exact strings "rider" and "store" reach viewType = 1; "customer", every other string
            // and null end as 0.
            int hashCode = role.hashCode();
            if (hashCode != 108508794) {
                if (hashCode != 109770977) {
                    if (hashCode != 606175198) {
                        return 0;
                    }
                    // The result is ignored, so "customer" returns 0 just like an unknown role.
                    role.equals("customer");
                    return 0;
                }
                if (!role.equals("store")) {
                    return 0;
                }
            } else if (!role.equals("rider")) {
                return 0;
            }
            viewType = 1;
        }
        return viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's type was fixed when onCreateViewHolder built it from getItemViewType, which
        // keeps the casts below consistent with the holder classes.
        int viewType = holder.getItemViewType();
        List<Message> list = this.messages;
        if (viewType != 0) {
            if (viewType == 1) {
                ReceivedMessageViewHolder receivedHolder = (ReceivedMessageViewHolder) holder;
                Message message = list.get(position);
                k_2.g(message, "message");
                ChatItemBinding binding = receivedHolder.binding;
                AppCompatTextView messageView = (AppCompatTextView) binding.messageView;
                messageView.setText(message.getMessage());
                AppCompatTextView sentDateView = (AppCompatTextView) binding.dateView;
                k_2.f(sentDateView, "tvSentDate");
                // The label is reset first because holders are recycled and could still carry the
                // visibility left by an earlier message.
                ViewUtils2.setGoneOrInvisible(sentDateView, 1);
                String createdAt = message.getCreatedAt();
                // With no timestamp there is nothing to group on, so the received path stops with
                // the label reset.
                if (createdAt == null || createdAt.length() <= 0) {
                    k_2.f(sentDateView, "tvSentDate");
                    ViewUtils2.setGoneOrInvisible(sentDateView, 1);
                    return;
                }
                // Collects each message for which k_2.b accepts the pair of createdAt values
                // reformatted with the minute pattern "MM/dd/yyyy hh:mm aa". The scan runs on
                // every bind, so binding n rows costs about n squared comparisons.
                Iterable allMessages = ChatMessageAdapter.this.messages;
                ArrayList sameMinute = new ArrayList();
                for (Object item : allMessages) {
                    if (k_2.b(FormatUtils.reformatDate(String.valueOf(((Message) item).getCreatedAt()), "", "MM/dd/yyyy hh:mm aa"), FormatUtils.reformatDate(String.valueOf(message.getCreatedAt()), "", "MM/dd/yyyy hh:mm aa"))) {
                        sameMinute.add(item);
                    }
                }
                // The shown text uses "HH" where the comparison pattern uses "hh", so display and
                // grouping use different hour fields.
                sentDateView.setText(FormatUtils.reformatDate(String.valueOf(message.getCreatedAt()), "", "MM/dd/yyyy HH:mm aa"));
                int size = sameMinute.size();
                k_2.f(sentDateView, "tvSentDate");
                // A size of 0 or 1 shows the label; 2 or more, for example 3 matches in one
                // minute, hides it.
                if (size <= 1) {
                    sentDateView.setVisibility(View.VISIBLE);
                    return;
                } else {
                    ViewUtils2.setGoneOrInvisible(sentDateView, 1);
                    return;
                }
            }
            // A type other than 0 or 1 binds nothing; onCreateViewHolder throws for such a type
            // before any bind.
            return;
        }
        // Type 0, the sent layout: besides text and date it also fills the delivery status and
        // attaches a click listener.
        SentMessageViewHolder sentHolder = (SentMessageViewHolder) holder;
        Message message = list.get(position);
        k_2.g(message, "message");
        ChatItemBinding binding = sentHolder.binding;
        ((AppCompatTextView) binding.messageView).setText(message.getMessage());
        AppCompatTextView sentDateView = (AppCompatTextView) binding.dateView;
        // This getDate() text remains only when createdAt is empty; otherwise the reformatted
        // createdAt replaces it below.
        sentDateView.setText(message.getDate());
        AppCompatTextView deliveredView = (AppCompatTextView) binding.detailView;
        String status = message.getStatus();
        // A null or empty status writes "" so a recycled holder loses old text; visibility follows
        // isStatus() alone, not whether the text is empty.
        deliveredView.setText((status == null || status.length() <= 0) ? "" : message.getStatus());
        k_2.f(deliveredView, "tvDelivered");
        ViewUtils2.setVisibleIfTrue(deliveredView, message.isStatus());
        String createdAt = message.getCreatedAt();
        // Same grouping rule as the received path: no timestamp leaves the label reset, otherwise
        // a minute group of two or more hides it.
        if (createdAt == null || createdAt.length() <= 0) {
            k_2.f(sentDateView, "tvSentDate");
            ViewUtils2.setGoneOrInvisible(sentDateView, 1);
        } else {
            Iterable allMessages = ChatMessageAdapter.this.messages;
            ArrayList sameMinute = new ArrayList();
            for (Object item : allMessages) {
                if (k_2.b(FormatUtils.reformatDate(String.valueOf(((Message) item).getCreatedAt()), "", "MM/dd/yyyy hh:mm aa"), FormatUtils.reformatDate(String.valueOf(message.getCreatedAt()), "", "MM/dd/yyyy hh:mm aa"))) {
                    sameMinute.add(item);
                }
            }
            sentDateView.setText(FormatUtils.reformatDate(String.valueOf(message.getCreatedAt()), "", "MM/dd/yyyy HH:mm aa"));
            int size = sameMinute.size();
            k_2.f(sentDateView, "tvSentDate");
            if (size <= 1) {
                sentDateView.setVisibility(View.VISIBLE);
            } else {
                ViewUtils2.setGoneOrInvisible(sentDateView, 1);
            }
        }
        // setOnClickListener replaces any listener from an earlier bind of this holder;
        // ClickDispatcher kind 20 receives the holder.
        Object root = binding.root;
        ((ConstraintLayout) root).setOnClickListener(new ClickDispatcher(20, sentHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // Each branch looks up its children in order and records the current id in missingId
        // before each lookup, so the exception names the first child not found.
        k_2.g(parent, "parent");
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sent, parent, false);
            int missingId = R.id.img_photo;
            AppCompatImageView photoView = (AppCompatImageView) ck.a_2.M(view, missingId);
            if (photoView != null) {
                missingId = R.id.tv_delivered;
                AppCompatTextView deliveredView = (AppCompatTextView) ck.a_2.M(view, missingId);
                if (deliveredView != null) {
                    missingId = R.id.tv_message;
                    AppCompatTextView messageView = (AppCompatTextView) ck.a_2.M(view, missingId);
                    if (messageView != null) {
                        missingId = R.id.tv_sent_date;
                        AppCompatTextView sentDateView = (AppCompatTextView) ck.a_2.M(view, missingId);
                        if (sentDateView != null) {
                            return new SentMessageViewHolder(new ChatItemBinding((ConstraintLayout) view, photoView, deliveredView, messageView, sentDateView, 2));
                        }
                    }
                }
            }
            // Reached only after a lookup returned null, with missingId still holding that child's
            // id.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // Only 0 and 1 are produced by getItemViewType; anything else is rejected with
        // IllegalArgumentException.
        if (viewType != 1) {
            throw new IllegalArgumentException(androidx.activity.f_2.h("unknown view type ", viewType));
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_received, parent, false);
        int missingId = R.id.img_photo;
        AppCompatImageView photoView = (AppCompatImageView) ck.a_2.M(view, missingId);
        if (photoView != null) {
            missingId = R.id.lay_question;
            LinearLayoutCompat questionLayout = (LinearLayoutCompat) ck.a_2.M(view, missingId);
            if (questionLayout != null) {
                missingId = R.id.tv_message;
                AppCompatTextView messageView = (AppCompatTextView) ck.a_2.M(view, missingId);
                if (messageView != null) {
                    missingId = R.id.tv_sent_date;
                    AppCompatTextView sentDateView = (AppCompatTextView) ck.a_2.M(view, missingId);
                    if (sentDateView != null) {
                        return new ReceivedMessageViewHolder(new ChatItemBinding((ConstraintLayout) view, photoView, questionLayout, messageView, sentDateView, 1));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
