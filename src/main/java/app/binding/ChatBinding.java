/*
 * Two constructors fill two disjoint field groups. The chat constructor sets its views and nulls
 * the address-sheet fields, and the address constructor does the reverse, so every final field is
 * assigned on each path. An instance is only meaningful for the layout whose constructor built it,
 * and reading the other group yields null. No view is looked up here.
 */
package app.binding;

import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding of the chat screen (layout fragment_chat): the message list, the typing row, and the
 * footer with the input card and the send button. The list is also read as recyclerView.
 */
public final class ChatBinding {
    public final AppCompatImageView btnSend;
    public final MaterialCardView consChat;
    public final ConstraintLayout consChatFooter;
    public final EditText etMessage;
    public final ConstraintLayout layTyping;
    public final RecyclerView rvMessages;
    /**
     * Assigned the same object as rvMessages, so adapter or scroll changes made through one name
     * show through the other.
     */
    public final RecyclerView recyclerView;
    public final AppCompatTextView tvTyping;

    // The address sheet's views (layout fragment_edit_address_dialog), null for the chat screen.
    public final AppCompatImageView appCompatImageView2;
    /**
     * Typed as View even though the address constructor takes a Button, so callers must cast to
     * use Button methods.
     */
    public final android.view.View btnNext;
    public final AppCompatImageView imgDrag;
    public final AppCompatTextView lblAddress;
    /**
     * lblLabel and lblLandmark are stored as View even though they are passed as
     * AppCompatTextView, so setting their text needs a cast.
     */
    public final android.view.View lblLabel;
    public final AppCompatTextView lblLabelAddress;
    public final android.view.View lblLandmark;

    public ChatBinding(AppCompatImageView btnSend, MaterialCardView consChat, ConstraintLayout consChatFooter,
                       EditText etMessage, ConstraintLayout layTyping, RecyclerView rvMessages,
                       AppCompatTextView tvTyping) {
        this.btnSend = btnSend;
        this.consChat = consChat;
        this.consChatFooter = consChatFooter;
        this.etMessage = etMessage;
        this.layTyping = layTyping;
        this.rvMessages = rvMessages;
        this.recyclerView = rvMessages;
        this.tvTyping = tvTyping;
        // Java requires each final field to be assigned in every constructor, hence these explicit
        // nulls.
        this.appCompatImageView2 = null;
        this.btnNext = null;
        this.imgDrag = null;
        this.lblAddress = null;
        this.lblLabel = null;
        this.lblLabelAddress = null;
        this.lblLandmark = null;
    }

    /**
     * The same binding class also serves the address sheet that shows a saved address (EditAddressDialog):
     * the address, its landmark and label, and Next.
     */
    public ChatBinding(AppCompatImageView appCompatImageView2, android.widget.Button btnNext, AppCompatImageView imgDrag,
                       AppCompatTextView lblAddress, AppCompatTextView lblLabel, AppCompatTextView lblLabelAddress,
                       AppCompatTextView lblLandmark) {
        this.appCompatImageView2 = appCompatImageView2;
        this.btnNext = btnNext;
        this.imgDrag = imgDrag;
        this.lblAddress = lblAddress;
        this.lblLabel = lblLabel;
        this.lblLabelAddress = lblLabelAddress;
        this.lblLandmark = lblLandmark;
        this.btnSend = null;
        this.consChat = null;
        this.consChatFooter = null;
        this.etMessage = null;
        this.layTyping = null;
        this.rvMessages = null;
        // Nulled together with rvMessages, so the two names agree under this constructor too.
        this.recyclerView = null;
        this.tvTyping = null;
    }
}
