/*
 * Hosts the game and passes each lifecycle step to the AdManage singleton, starting with
 * init(this) in onCreate.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

public class AppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdManage.getInstance().init(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AdManage.getInstance().onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdManage.getInstance().onResume();
    }

    @Override
    protected void onDestroy() {
        // AdManage shuts down before the activity's own teardown, unlike the other callbacks,
        // which run super first.
        AdManage.getInstance().onDestroy();
        super.onDestroy();
    }
}
