package stark.common.basic.utils;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the maker's SDK (not served): intents for opening screens and sharing text.
 */
public class IntentUtil {

    public static Intent getIntent(Context context, Class<?> cls) {
        return new Intent(context, cls);
    }

    public static void shareText(Context context, String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(send, null));
    }
}
