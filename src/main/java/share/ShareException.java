/*
 * An IOException that wraps a cause and carries an integer error code.
 */
package share;

import java.io.IOException;

public final class ShareException extends IOException {
   public final int errorCode;

   public ShareException(Throwable cause, int errorCode) {
      super(cause);
      this.errorCode = errorCode;
   }
}
