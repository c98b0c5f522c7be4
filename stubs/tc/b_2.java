// Stands in for outside code: a view predicate of an SDK.
package tc;

import android.view.View;

public interface b_2 {
    boolean b(View view);
}
