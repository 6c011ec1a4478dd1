/**
 * Stand-in: Java-WebSocket's org.java_websocket.exceptions.InvalidDataException (the library is not
 * on the build path): a checked exception carrying a WebSocket close code (1007 = invalid payload).
 */
package errors;

public class InvalidDataException extends Exception {
    private final int closecode;

    public InvalidDataException(int closecode, Throwable t) {
        super(t);
        this.closecode = closecode;
    }

    public int getCloseCode() {
        return closecode;
    }
}
