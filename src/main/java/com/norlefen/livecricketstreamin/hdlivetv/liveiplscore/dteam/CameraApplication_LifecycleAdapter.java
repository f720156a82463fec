/*
 * Passes the ON_START lifecycle event to CameraApplication.onMoveToForeground and ignores every
 * other event. When a MethodCallsLogger is supplied, the call only goes ahead if the logger
 * approves it.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Generated code. Do not modify.
 */
public class CameraApplication_LifecycleAdapter implements GeneratedAdapter {
  final CameraApplication mReceiver;

  CameraApplication_LifecycleAdapter(CameraApplication receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The on-any pass has no matching method here, so it returns before any event check.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
        mReceiver.onMoveToForeground();
      }
    }
  }
}
