/*
 * Callback pair for candidate result points and a finished DecodeResult.
 */
package scanner.decode;

import java.util.List;

import ma.p_2;

public interface DecodeListener {
    void onResultPoints(List<p_2> resultPoints);

    void onResult(DecodeResult result);
}
