/*
 * Registers the process's Application with utilcode in onCreate, before any activity or fragment
 * uses its helpers.
 */
package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * Initialises utilcode (toasts, preferences, fragments, screen size) for the app's process.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
