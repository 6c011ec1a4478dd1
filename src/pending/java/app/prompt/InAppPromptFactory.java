/*
 * Contract with a single method that turns a string into a b_2 instance.
 */
package app.prompt;

import com.onesignal.inAppMessages.internal.prompt.impl.b_2;

public interface InAppPromptFactory {
    b_2 createPrompt(String str);
}
