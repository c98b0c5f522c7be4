// Stands in for outside code: the sign-in plugin's listener that completes a pigeon result.
package fc;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class d_2 implements OnCompleteListener {
    private final m_2 result;

    public d_2(m_2 result, int kind) {
        this.result = result;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            result.b(task.getResult());
        } else {
            result.a(p7.f_2.a0(task.getException()));
        }
    }
}
