package app.codec;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Encoders that turn bytes, digits and text into code words: base-900 for bytes
 * and digits, pairs of base-30 values for text.
 */
public final class TextCodec {

    /** Alphabet whose decode table drives mode 2. */
    public static final byte[] PRIMARY_ALPHABET = {};

    /** Alphabet whose decode table drives mode 3 and the 0x1D fallback. */
    public static final byte[] SECONDARY_ALPHABET = {};

    /** Lookup table 1: char → primary alphabet index (-1 if not in primary). */
    public static final byte[] PRIMARY_DECODE = new byte[128];

    /** Lookup table 2: char → secondary alphabet index (-1 if not in secondary). */
    public static final byte[] SECONDARY_DECODE = new byte[128];

    public static final Charset CHARSET_LATIN1 = StandardCharsets.ISO_8859_1;

    static {
        fillDecode(PRIMARY_DECODE, PRIMARY_ALPHABET);
        fillDecode(SECONDARY_DECODE, SECONDARY_ALPHABET);
    }

    private static void fillDecode(byte[] table, byte[] alphabet) {
        Arrays.fill(table, (byte) -1);
        for (int i = 0, n = alphabet.length; i < n; i++) {
            byte b = alphabet[i];
            if (b > 0) {
                table[b] = (byte) i;
            }
        }
    }

    /**
     * Encodes the first {@code count} bytes into {@code out}: a header code word,
     * five base-900 code words for each group of six bytes, then the remaining
     * bytes one per char.
     */
    public static void encodeBytes(byte[] bytes, int count, int mode, StringBuilder out) {
        char header = (count == 1 && mode == 0) ? '\u0391'
                : (count % 6 == 0) ? '\u039C'
                : '\u0385';
        out.append(header);

        char[] scratch = null;
        int i = 0;
        if (count >= 6) {
            scratch = new char[5];
            while (count - i >= 6) {
                long acc = 0L;
                for (int k = 0; k < 6; k++) {
                    acc = (acc << 8L) + (bytes[i + k] & 0xFF);
                }
                for (int j = 0; j < scratch.length; j++) {
                    scratch[j] = (char) (acc % 900L);
                    acc /= 900L;
                }
                for (int j = scratch.length - 1; j >= 0; j--) {
                    out.append(scratch[j]);
                }
                i += 6;
            }
        }
        while (i < count) {
            out.append((char) (bytes[i] & 0xFF));
            i++;
        }
    }

    /**
     * Converts {@code count} decimal digits starting at {@code offset} in
     * {@code digits} into base-900 code words, in groups of up to 44 digits,
     * each group prefixed with '1'.
     */
    public static void decodeDigits(int offset, int count, String digits, StringBuilder out) {
        StringBuilder scratch = new StringBuilder(count / 3 + 1);
        BigInteger ninehundred = BigInteger.valueOf(900L);
        BigInteger zero = BigInteger.ZERO;

        int i = 0;
        while (i < count) {
            scratch.setLength(0);
            int groupSize = Math.min(44, count - i);
            String chunk = '1' + digits.substring(offset + i, offset + i + groupSize);
            i += groupSize;
            BigInteger value = new BigInteger(chunk);
            while (true) {
                scratch.append((char) value.mod(ninehundred).intValue());
                value = value.divide(ninehundred);
                if (value.equals(zero)) {
                    break;
                }
            }
            for (int j0 = scratch.length() - 1; j0 >= 0; j0--) {
                out.append(scratch.charAt(j0));
            }
        }
    }

    /**
     * Encode a CharSequence using a four-mode alphabet-switch state machine into {@code out}.
     * Returns the mode the encoder ends in.
     */
    public static int encodeText(CharSequence seq, int offset, int count, StringBuilder out, int startMode) {
        StringBuilder scratch = new StringBuilder(count);
        int mode = startMode;

        int i = 0;
        while (true) {
            int ci = seq.charAt(offset + i);
            char emit;
            switch (mode) {
                case 0:
                    if (isUpperOrSpace((char) ci)) {
                        emit = (ci == 0x20) ? (char) 0x1A : (char) (ci - 0x41);
                    } else if (isLowerOrSpace((char) ci)) {
                        scratch.append((char) 0x1B);
                        mode = 1;
                        continue;
                    } else if (PRIMARY_DECODE[ci] != -1) {
                        scratch.append((char) 0x1C);
                        mode = 2;
                        continue;
                    } else {
                        scratch.append((char) 0x1D);
                        emit = (char) SECONDARY_DECODE[ci];
                    }
                    break;
                case 1:
                    if (isLowerOrSpace((char) ci)) {
                        emit = (ci == 0x20) ? (char) 0x1A : (char) (ci - 0x61);
                    } else if (isUpperOrSpace((char) ci)) {
                        // Shift for a single upper-case char; the mode stays lower-case.
                        scratch.append((char) 0x1B);
                        emit = (char) (ci - 0x41);
                    } else if (PRIMARY_DECODE[ci] != -1) {
                        scratch.append((char) 0x1C);
                        mode = 2;
                        continue;
                    } else {
                        scratch.append((char) 0x1D);
                        emit = (char) SECONDARY_DECODE[ci];
                    }
                    break;
                case 2:
                    if (PRIMARY_DECODE[ci] != -1) {
                        emit = (char) PRIMARY_DECODE[ci];
                    } else if (isUpperOrSpace((char) ci)) {
                        scratch.append((char) 0x1C);
                        mode = 0;
                        continue;
                    } else if (isLowerOrSpace((char) ci)) {
                        scratch.append((char) 0x1B);
                        mode = 1;
                        continue;
                    } else if (offset + i + 1 < count && SECONDARY_DECODE[seq.charAt(offset + i + 1)] != -1) {
                        scratch.append((char) 0x19);
                        mode = 3;
                        continue;
                    } else {
                        scratch.append((char) 0x1D);
                        emit = (char) SECONDARY_DECODE[ci];
                    }
                    break;
                default: // mode 3
                    if (SECONDARY_DECODE[ci] == -1) {
                        scratch.append((char) 0x1D);
                        mode = 0;
                        continue;
                    }
                    emit = (char) SECONDARY_DECODE[ci];
                    break;
            }
            scratch.append(emit);
            if (++i >= count) {
                break;
            }
        }

        int length = scratch.length();
        char b = 0;
        for (int j = 0; j < length; j++) {
            if (j % 2 == 0) {
                b = scratch.charAt(j);
            } else {
                b = (char) (scratch.charAt(j) + b * 30);
                out.append(b);
            }
        }
        if (length % 2 != 0) {
            out.append((char) (b * 30 + 29));
        }
        return mode;
    }

    public static boolean isLowerOrSpace(char c) {
        return c == 0x20 || (c >= 0x61 && c <= 0x7A);
    }

    public static boolean isUpperOrSpace(char c) {
        return c == 0x20 || (c >= 0x41 && c <= 0x5A);
    }
}
