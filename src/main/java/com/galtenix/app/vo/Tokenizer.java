/*
 * Builds a token by joining a constant prefix, a separator and the stored sequence, then
 * hex-encoding the SHA-256 digest of that text. getToken chains getHashValue into getSHA256 on
 * each call, so the token always reflects the current sequence set through the constructor or
 * setSequence.
 */
package com.galtenix.app.vo;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import pi.e_2;

public final class Tokenizer {

    public static final String TAG = "Tokenizer";

    public static final Companion Companion = new Companion(null);

    public final static class Companion {
        private Companion() {
        }

        public Companion(e_2 marker) {
            this();
        }
    }

    public Tokenizer() {
        // Passing default bit 1 makes the three-argument constructor substitute an empty sequence.
        this(null, 1, null);
    }

    public Tokenizer(String str) {
        this.sequence = str;
    }

    private String getSHA256(String input) {
        String toReturn = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // In US-ASCII, characters outside ASCII are encoded as the replacement byte, so they
            // hash the same as '?'.
            byte[] hash = digest.digest(input.getBytes(Charset.forName("US-ASCII")));
            final StringBuilder hexString = new StringBuilder();
            for (byte element : hash) {
                // Masking with 0xff prints negative bytes as two hex digits, so -1 becomes "ff"
                // and the result has 64 characters.
                hexString.append(String.format("%02x", 0xff & element));
            }
            String hashString = hexString.toString();
            String updatedValue = hashString;
            return updatedValue;
        } catch (NoSuchAlgorithmException ignore) {
        }
        return toReturn;
    }

    private String sequence;

    public Tokenizer(String str, int defaults, e_2 marker) {
        // When bit 0 of defaults is set, str is ignored and the sequence becomes "".
        this((defaults & 1) != 0 ? "" : str);
    }

    public final String getHashValue() {
        // A null sequence is concatenated as the text "null".
        return "pk_live_YOUR_PUBLISHABLE_KEY%|%" + this.sequence;
    }

    public final String getSequence() {
        return this.sequence;
    }

    public final String getToken() {
        return getSHA256(getHashValue());
    }

    public final void setSequence(String sequence) {
        this.sequence = sequence;
    }
}
