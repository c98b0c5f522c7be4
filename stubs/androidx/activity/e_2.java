// Stands in for outside code: the share plugin's lazy file-provider authority.
package androidx.activity;

import kotlin.jvm.functions.Function0;
import share.ShareHelper;

public class e_2 implements Function0<String> {
    private final ShareHelper helper;

    public e_2(ShareHelper helper, int kind) {
        this.helper = helper;
    }

    @Override
    public String invoke() {
        return helper.getContext().getPackageName() + ".flutter.share_provider";
    }
}
