/*
 * Mutable holder for in-app message display state: the id of the message showing, a paused flag,
 * the last dismissal time and the current b_2 prompt. The dismissal time is a Long that stays null
 * until set. Each field has a plain getter and setter with no checks or synchronization, so
 * callers that share it across threads must coordinate access themselves.
 */
package app.inapp;

import com.onesignal.inAppMessages.internal.prompt.impl.b_2;

public final class InAppPromptState {

    private String inAppMessageIdShowing;
    private boolean paused;
    private Long lastTimeInAppDismissed;

    private b_2 currentPrompt;

    public InAppPromptState() {
        super();
    }

    public final String getInAppMessageIdShowing() {
        return this.inAppMessageIdShowing;
    }

    public final void setInAppMessageIdShowing(String inAppMessageIdShowing) {
        this.inAppMessageIdShowing = inAppMessageIdShowing;
    }

    public final boolean getPaused() {
        return this.paused;
    }

    public final void setPaused(boolean paused) {
        this.paused = paused;
    }

    public final Long getLastTimeInAppDismissed() {
        return this.lastTimeInAppDismissed;
    }

    public final void setLastTimeInAppDismissed(Long lastTimeInAppDismissed) {
        this.lastTimeInAppDismissed = lastTimeInAppDismissed;
    }

    public final b_2 getCurrentPrompt() {
        return this.currentPrompt;
    }

    public final void setCurrentPrompt(b_2 currentPrompt) {
        this.currentPrompt = currentPrompt;
    }
}
