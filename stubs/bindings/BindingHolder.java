// Stand-in for two holders under one name: TakePhotoActivity's view binding and a transport's context (value).
package bindings;

import android.view.View;

public final class BindingHolder {
    public View previewView;
    public Object value;
}
