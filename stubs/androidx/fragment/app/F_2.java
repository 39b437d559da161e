// Stand-in for the activity-result contracts: 1 = GetContent (a MIME type in, the picked Uri out), 4 = StartActivityForResult.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class F_2 {
    public final int kind;

    public F_2(int kind) {
        this.kind = kind;
    }

    public Intent createIntent(Context context, Object input) {
        if (kind == 1) {
            return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType((String) input);
        }
        return (Intent) input;
    }

    public Object parseResult(int resultCode, Intent data) {
        if (kind == 1) {
            return data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
        }
        return new ActivityResult(resultCode, data);
    }
}
