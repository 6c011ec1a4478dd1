/*
 * Serves both message-row layouts with one binding type. The caller passes the views and the kind,
 * and the constructor derives tvDelivered from detailView.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of one chat message row: kind 2 is the customer's own message (item_sent: photo,
 * delivered label, text, sent date), kind 1 a message from the store or rider (item_received:
 * photo, question layout, text, sent date). detailView is the delivered label or the question
 * layout; tvDelivered is the delivered label (null on a received row).
 */
public final class ChatItemBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView photoView;
    public final View detailView;
    public final AppCompatTextView tvDelivered;
    public final AppCompatTextView messageView;
    public final AppCompatTextView dateView;
    public final int kind;

    public ChatItemBinding(ConstraintLayout root, AppCompatImageView photoView, View detailView,
                           AppCompatTextView messageView, AppCompatTextView dateView, int kind) {
        this.root = root;
        this.photoView = photoView;
        this.detailView = detailView;
        // The type test decides the case: a detailView that is an AppCompatTextView is kept as
        // tvDelivered, and any other view type gives null. Callers must therefore check
        // tvDelivered before using it on a row of kind 1.
        this.tvDelivered = detailView instanceof AppCompatTextView ? (AppCompatTextView) detailView : null;
        this.messageView = messageView;
        this.dateView = dateView;
        this.kind = kind;
    }
}
