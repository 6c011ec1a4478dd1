/*
 * Classifies a partly typed card number by prefix for the brand icon. Visa is checked first, then
 * American Express, Mastercard and JCB, with OTHER as the fallback when nothing matches or too few
 * digits are typed.
 */
package app.cardbrand;

/**
 * Tells a card's brand from the leading digits of its number (spaces ignored), as typed so far:
 * Visa 4; Mastercard 51-55 and 2221-2720; JCB 3528-3589; American Express 34 and 37.
 */
public final class CardBrandDetector {
    public static final CardBrandDetector instance = new CardBrandDetector();

    private CardBrandDetector() {
    }

    public static CardBrand detect(String cardNumber) {
        if (cardNumber == null) {
            return CardBrand.OTHER;
        }
        // Hyphens are stripped as well as spaces, so "5105-10" reads as 510510 and gives
        // Mastercard.
        String digits = cardNumber.replace(" ", "").replace("-", "");
        if (digits.isEmpty() || !Character.isDigit(digits.charAt(0))) {
            return CardBrand.OTHER;
        }
        if (digits.startsWith("4")) {
            return CardBrand.VISA;
        }
        // Each prefix is -1 when fewer digits are typed, so the four-digit ranges wait. "222"
        // gives two 22 and four -1, hence OTHER; "2221" becomes MC and "3530" becomes JCB.
        int two = prefix(digits, 2);
        int four = prefix(digits, 4);
        if (two == 34 || two == 37) {
            return CardBrand.AMEX;
        }
        if ((two >= 51 && two <= 55) || (four >= 2221 && four <= 2720)) {
            return CardBrand.MC;
        }
        if (four >= 3528 && four <= 3589) {
            return CardBrand.JCB;
        }
        return CardBrand.OTHER;
    }

    /**
     * At most four digits are parsed, so the int cannot overflow. A non-digit inside the prefix,
     * as in "3x28", yields -1 rather than a NumberFormatException.
     */
    private static int prefix(String digits, int length) {
        if (digits.length() < length) {
            return -1;
        }
        for (int i = 0; i < length; i++) {
            if (!Character.isDigit(digits.charAt(i))) {
                return -1;
            }
        }
        return Integer.parseInt(digits.substring(0, length));
    }
}
