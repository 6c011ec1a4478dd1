/*
 * Listeners read the ordinal, so adding or reordering constants changes the numbers they switch
 * on.
 */
package app.cardbrand;

/**
 * A card's brand, as far as the checkout screen shows an icon for it. The order matters: the card
 * number listeners switch on the ordinal (0 Visa, 1 Mastercard, 2 JCB, 3 American Express,
 * 4 anything else).
 */
public enum CardBrand {
    VISA,
    MC,
    JCB,
    AMEX,
    /**
     * Also the result for null, empty or non-digit input and for prefixes too short to decide,
     * such as "3".
     */
    OTHER
}
