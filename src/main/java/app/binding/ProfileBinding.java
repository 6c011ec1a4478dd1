/*
 * Carries seventeen view references for the Profile tab, all final and set once, so the screen
 * reads and updates them by field. The class finds no views and checks none; it only holds what it
 * is given. The widget types differ from what the prefixes suggest: btnAddCyvoza is a
 * MaterialCardView, btnHistoryTransaction, btnReferral and btnRoom are ImageButtons, btnContactUs,
 * btnDeleteUser, btnPrivacyPolicy and btnTermsCondition are plain TextViews, and only btnLogout is
 * a Button.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Views of the Profile tab (layout profile): the user's details, the wallet card with the balance,
 * the shortcut buttons (history, referral, chat rooms with the unread badge), the links, logout
 * and the scroll button.
 */
public final class ProfileBinding {
    /**
     * A MaterialCardView despite its btn prefix, so callers get card methods, not Button ones. A
     * click listener set on it covers the whole card.
     */
    public final MaterialCardView btnAddCyvoza;
    public final TextView btnContactUs;
    public final TextView btnDeleteUser;
    public final ImageButton btnHistoryTransaction;
    public final Button btnLogout;
    public final TextView btnPrivacyPolicy;
    public final ImageButton btnReferral;
    public final ImageButton btnRoom;
    public final TextView btnTermsCondition;
    public final FloatingActionButton fabScroll;
    public final NestedScrollView nsUserInfo;
    /**
     * The class formats nothing, so the caller writes the final balance string.
     */
    public final TextView tvBalance;
    public final TextView tvCustomerId;
    public final TextView tvUnreadMsg;
    public final TextView tvVerifyEmail;
    public final TextView tvVerifyFullName;
    public final TextView tvVerifyNum;

    /**
     * Seventeen arguments in a fixed order, with long runs of TextViews and three ImageButtons in
     * a row. An out-of-order call compiles and puts text on the wrong view, so keep it in step
     * with the caller.
     */
    public ProfileBinding(MaterialCardView btnAddCyvoza, TextView btnContactUs, TextView btnDeleteUser,
                          ImageButton btnHistoryTransaction, Button btnLogout, TextView btnPrivacyPolicy,
                          ImageButton btnReferral, ImageButton btnRoom, TextView btnTermsCondition,
                          FloatingActionButton fabScroll, NestedScrollView nsUserInfo, TextView tvBalance,
                          TextView tvCustomerId, TextView tvUnreadMsg, TextView tvVerifyEmail,
                          TextView tvVerifyFullName, TextView tvVerifyNum) {
        this.btnAddCyvoza = btnAddCyvoza;
        this.btnContactUs = btnContactUs;
        this.btnDeleteUser = btnDeleteUser;
        this.btnHistoryTransaction = btnHistoryTransaction;
        this.btnLogout = btnLogout;
        this.btnPrivacyPolicy = btnPrivacyPolicy;
        this.btnReferral = btnReferral;
        this.btnRoom = btnRoom;
        this.btnTermsCondition = btnTermsCondition;
        this.fabScroll = fabScroll;
        this.nsUserInfo = nsUserInfo;
        this.tvBalance = tvBalance;
        this.tvCustomerId = tvCustomerId;
        this.tvUnreadMsg = tvUnreadMsg;
        this.tvVerifyEmail = tvVerifyEmail;
        this.tvVerifyFullName = tvVerifyFullName;
        this.tvVerifyNum = tvVerifyNum;
    }
}
