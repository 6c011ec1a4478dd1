/*
 * Declares the single callback that a paste-aware field calls once the paste has completed.
 */
package glide.requests;

/**
 * Told by GoEditText after the system paste action has put text into the field.
 */
public interface PasteListener {
    void onPaste();
}
