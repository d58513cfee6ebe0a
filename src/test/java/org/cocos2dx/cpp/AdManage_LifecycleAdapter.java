/*
 * Routes lifecycle events to AdManage by hand, so that only ON_START reaches it, as a call to
 * onStart.
 */
package org.cocos2dx.cpp;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * What androidx.lifecycle's annotation processor makes for AdManage: found by reflection, onStart
 * would run twice, as Robolectric's copy of it carries the annotation too.
 */
public class AdManage_LifecycleAdapter implements GeneratedAdapter {
    private final AdManage receiver;

    AdManage_LifecycleAdapter(AdManage receiver) {
        this.receiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        // androidx passes each event once with onAny false and once with it true; skipping the
        // second keeps one onStart per start.
        if (!onAny && event == Lifecycle.Event.ON_START) {
            receiver.onStart();
        }
    }
}
