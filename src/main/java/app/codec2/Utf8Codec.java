/*
 * Converts between UTF-8 bytes and strings. decode rejects bad input with an InvalidDataException,
 * and encode returns the bytes of a string.
 */
package app.codec2;

import errors.InvalidDataException;

import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;

public final class Utf8Codec {

  public static final CodingErrorAction reportAction = CodingErrorAction.REPORT;

  public static String decode(ByteBuffer bb) throws InvalidDataException {
    CharsetDecoder cd = Charset.forName("UTF8").newDecoder();
    // REPORT makes malformed or unmappable bytes throw CharacterCodingException instead of being
    // replaced, and the catch below turns that into InvalidDataException 1007.
    cd.onMalformedInput(reportAction);
    cd.onUnmappableCharacter(reportAction);

    // The decoder advances the buffer's position to its limit, so the position is marked first and
    // reset after a successful decode, which lets callers read the same bytes again.
    try {
      ((Buffer) bb).mark();
      String s = cd.decode(bb).toString();
      ((Buffer) bb).reset();
      return s;
    } catch (CharacterCodingException e) {
      throw new InvalidDataException(1007, e);
    }
  }

  public static byte[] encode(String s) {
    try {
      return s.getBytes("UTF8");
    } catch (UnsupportedEncodingException e) {
      throw new RuntimeException(e);
    }
  }
}
