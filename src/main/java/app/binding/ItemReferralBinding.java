/*
 * One class serves two shapes. The public constructor wraps a referral row's three labels. The
 * private one, reached only through bind and bindAlt, wraps a status panel's title, message and
 * refresh button. Each shape leaves the other's fields null, so callers must know which factory
 * made an instance before reading a field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galtenix.app.R;

/**
 * Views of one referral row (layout item_referral: the recruit's name, a second line and the
 * ORCyvoza earned for them). Under the same name, bind and bindAlt hold the referral list's two
 * included panels, no internet (inc_no_internet) and server not found (inc_server_not_found),
 * whose other fields stay null.
 */
public final class ItemReferralBinding {
    public final View root;
    public final TextView lblCyvozaPoints;
    public final TextView lblDate;
    public final TextView lblName;
    /** The panels' message and refresh button (no internet: tv_msg and btn_refresh). */
    public final TextView lblMsg;
    public final TextView lblTitle;
    public final TextView btnRefresh;

    /**
     * Row form: lblMsg, lblTitle and btnRefresh are null. root is stored as a plain View, so
     * getRoot loses the ConstraintLayout type.
     */
    public ItemReferralBinding(ConstraintLayout root, TextView lblCyvozaPoints, TextView lblDate, TextView lblName) {
        this.root = root;
        this.lblCyvozaPoints = lblCyvozaPoints;
        this.lblDate = lblDate;
        this.lblName = lblName;
        this.lblMsg = null;
        this.lblTitle = null;
        this.btnRefresh = null;
    }

    /**
     * Panel form: the three row labels are null, and the arguments are taken as found, with no
     * check that an id was present.
     */
    private ItemReferralBinding(View root, TextView lblTitle, TextView lblMsg, TextView btnRefresh) {
        this.root = root;
        this.lblCyvozaPoints = null;
        this.lblDate = null;
        this.lblName = null;
        this.lblTitle = lblTitle;
        this.lblMsg = lblMsg;
        this.btnRefresh = btnRefresh;
    }

    public View getRoot() {
        return root;
    }

    /** The no-internet panel (inc_no_internet). */
    public static ItemReferralBinding bind(View view) {
        // The no-internet panel gets no title lookup, so lblTitle is null. A missing tv_msg or
        // btn_refresh also leaves its field null, since findViewById returns null rather than
        // throwing.
        return new ItemReferralBinding(view, null, view.findViewById(R.id.tv_msg), view.findViewById(R.id.btn_refresh));
    }

    /** The server-not-found panel (inc_server_not_found). */
    public static ItemReferralBinding bindAlt(View view) {
        return new ItemReferralBinding(view, view.findViewById(R.id.lbl_title_found), view.findViewById(R.id.lbl_msg_found),
                view.findViewById(R.id.btn_refresh_server));
    }

    /**
     * Another name for bindAlt: the same three lookups, with a new instance on each call.
     */
    public static ItemReferralBinding bindServerNotFound(View view) {
        return bindAlt(view);
    }
}
