/*
 * Binding for activity_home; its four TextViews form the bottom bar that HomeActivity colours and
 * listens to.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

public class ActivityHomeBinding extends BaseBinding {

    public TextView tvFind, tvHome, tvHot, tvMy;

    public ActivityHomeBinding(View root) {
        super(root);
    }
}
