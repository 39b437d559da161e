// Stand-in for androidx.activity.result.contract.ActivityResultContracts: the two contracts the app registers.
package androidx.activity.result.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

/**
 * Only these two contracts, untyped Object in and out, unlike the generic real ones.
 */
public final class ActivityResultContracts {
    // A MIME type in, the picked Uri out.
    public static final class GetContent extends ActivityResultContract {
        @Override
        public Intent createIntent(Context context, Object input) {
            return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType((String) input);
        }

        @Override
        public Object parseResult(int resultCode, Intent data) {
            return data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
        }
    }

    public static final class StartActivityForResult extends ActivityResultContract {
        @Override
        public Intent createIntent(Context context, Object input) {
            return (Intent) input;
        }

        @Override
        public Object parseResult(int resultCode, Intent data) {
            return new ActivityResult(resultCode, data);
        }
    }
}
