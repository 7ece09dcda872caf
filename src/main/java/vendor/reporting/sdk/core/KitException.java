/*
 * Unchecked exception for kit errors that carries only a message.
 */
package vendor.reporting.sdk.core;

public class KitException extends RuntimeException {

    public KitException(String message) {
        super(message);
    }

}
