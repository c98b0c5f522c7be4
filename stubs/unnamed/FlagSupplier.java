// Stands in for outside code: the share plugin's lazy PendingIntent flag bits.
package unnamed;

import android.app.PendingIntent;
import android.os.Build;
import kotlin.jvm.functions.Function0;

public class FlagSupplier implements Function0<Integer> {
    public FlagSupplier(int kind) {
    }

    @Override
    public Integer invoke() {
        return Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0;
    }
}
