/*
 * Decodes camera preview frames on a Handler and reports the outcome to resultHandler. A
 * zxing_decode message carries a PreviewFrame. The callback turns its luminance bytes upright,
 * takes the current cropRect from them and runs the decoder's reader. It then posts
 * decode_succeeded with a DecodeResult, or decode_failed, followed by a copy of the collected
 * result points. Each decode or preview_failed message ends by posting an rb.c_2 for the camera
 * manager and previewCallback on manager.h. previewCallback.a() becomes a preview_failed message
 * only while running is true, checked under lock.
 */
package scanner.decode;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.galtenix.app.R;

import app.click.w_2;

import java.util.ArrayList;

public final class DecodeThread {
    public final rb.d_2 cameraManager;
    /**
     * Held while previewCallback reads running and handler.
     */
    public final Object lock;
    public final Handler.Callback callback;
    public final rb.l_2 previewCallback;
    public final Handler resultHandler;
    public DecodeProcessor decoder;
    public Handler handler;
    public HandlerThread thread;
    public boolean running;
    /**
     * Read at the start of each decode message; when it is null, no source is built and the frame
     * is reported as failed.
     */
    public Rect cropRect;

    public DecodeThread(rb.d_2 cameraManager, DecodeProcessor decoder, Handler resultHandler) {
        this.running = false;
        this.lock = new Object();
        this.callback = new Handler.Callback() {
            public final boolean handleMessage(Message message) {
                int id = message.what;
                DecodeThread decodeThr = DecodeThread.this;
                if (id == R.id.zxing_decode) {
                    PreviewFrame frame = (PreviewFrame) message.obj;
                    System.currentTimeMillis();
                    frame.cropRect = decodeThr.cropRect;
                    ma.n_2 result = null;
                    ma.k_2 source;
                    if (frame.cropRect == null) {
                        source = null;
                    } else {
                        byte[] data = frame.data;
                        // rotate the frame data so that it is upright
                        if (frame.rotation == 90) {
                            // Rotation 90 turns the width x height image clockwise into height x
                            // width: columns are read left to right, each from bottom to top. A
                            // 2x3 frame with rows ab, cd, ef becomes the rows eca and fdb.
                            byte[] array = new byte[frame.width * frame.height];

                            int dstIndex = 0;
                            for (int x = 0; x < frame.width; ++x) {
                                for (int y = frame.height - 1; y >= 0; y -= 1) {
                                    array[dstIndex] = data[y * frame.width + x];
                                    ++dstIndex;
                                }
                            }
                            data = array;
                        } else if (frame.rotation == 180) {
                            // Rotation 180 reverses the first width*height bytes. Any bytes beyond
                            // that, which PreviewFrame allows, are left out of every rotated copy.
                            byte[] reversed = new byte[frame.width * frame.height];
                            int dstIndex = reversed.length - 1;
                            for (int srcIndex = 0; srcIndex < reversed.length; ++srcIndex) {
                                reversed[dstIndex] = data[srcIndex];
                                --dstIndex;
                            }

                            data = reversed;
                        } else if (frame.rotation == 270) {
                            byte[] array = new byte[frame.width * frame.height];
                            // Rotation 270 reads in the same order as 90 but fills the array from
                            // the end, turning the image counterclockwise: rows ab, cd, ef become
                            // bdf and ace.
                            int srcIndex = array.length - 1;

                            for (int x = 0; x < frame.width; ++x) {
                                for (int y = frame.height - 1; y >= 0; y -= 1) {
                                    array[srcIndex] = data[y * frame.width + x];
                                    --srcIndex;
                                }
                            }
                            data = array;
                        }

                        // After a 90 or 270 turn the width and height swap, so the 2x3 example
                        // becomes 3 wide and 2 tall. The crop rectangle is applied in these
                        // rotated coordinates. Any other rotation value leaves the bytes as they
                        // were.
                        if (frame.rotation % 180 != 0) {
                            source = new ma.k_2(data, frame.height, frame.width, frame.cropRect.left, frame.cropRect.top, frame.cropRect.width(), frame.cropRect.height());
                        } else {
                            source = new ma.k_2(data, frame.width, frame.height, frame.cropRect.left, frame.cropRect.top, frame.cropRect.width(), frame.cropRect.height());
                        }
                    }
                    if (source != null) {
                        DecodeProcessor processor = decodeThr.decoder;
                        w_2 bitmap = processor.createBinaryBitmap(source);
                        ma.l_2 reader = processor.reader;
                        // Cleared before decoding so that the points copied out later belong only
                        // to this frame.
                        processor.points.clear();
                        try {
                            if (reader instanceof ma.i_2) {
                                ma.i_2 multiFormatReader = (ma.i_2) reader;
                                // An ma.i_2 reader first gets e(null) when its b field is null,
                                // then decodes through d; any other reader decodes through a.
                                if (multiFormatReader.b == null) {
                                    multiFormatReader.e(null);
                                }

                                result = multiFormatReader.d(bitmap);
                            } else {
                                result = reader.a(bitmap);
                            }
                        } catch (Exception ignored) {
                            // a failed decode leaves the result null
                        } finally {
                            // c() runs on the reader after every attempt, whether the attempt
                            // succeeded or threw.
                            reader.c();
                        }
                    }

                    // A null resultHandler skips every reply, but the rb.c_2 post at the end still
                    // happens.
                    Handler handler = decodeThr.resultHandler;
                    Message reply;
                    if (result != null) {
                        System.currentTimeMillis();
                        if (handler != null) {
                            DecodeResult decodeResult = new DecodeResult();
                            decodeResult.result = result;
                            decodeResult.source = frame;
                            reply = Message.obtain(handler, R.id.zxing_decode_succeeded, decodeResult);
                            Bundle bundle = new Bundle();
                            reply.setData(bundle);
                            reply.sendToTarget();
                        }
                    } else if (handler != null) {
                        Message.obtain(handler, R.id.zxing_decode_failed).sendToTarget();
                    }

                    if (handler != null) {
                        // A new ArrayList copies the points, so the next frame's clear() cannot
                        // change what the receiver gets.
                        reply = Message.obtain(handler, R.id.zxing_possible_result_points, new ArrayList(decodeThr.decoder.points));
                        reply.sendToTarget();
                    }

                    rb.d_2 manager = decodeThr.cameraManager;
                    manager.h.post(new rb.c_2(manager, decodeThr.previewCallback));
                } else if (id == R.id.zxing_preview_failed) {
                    rb.d_2 manager = decodeThr.cameraManager;
                    manager.h.post(new rb.c_2(manager, decodeThr.previewCallback));
                }

                // Every message counts as handled, including ids this callback ignores.
                return true;
            }
        };
        this.previewCallback = new rb.l_2() {
            public final void a() {
                synchronized (DecodeThread.this.lock) {
                    DecodeThread decThr = DecodeThread.this;
                    if (decThr.running) {
                        decThr.handler.obtainMessage(R.id.zxing_preview_failed).sendToTarget();
                    }
                }
            }
        };
        ck.a_2.K0();
        this.cameraManager = cameraManager;
        this.decoder = decoder;
        this.resultHandler = resultHandler;
    }


}
