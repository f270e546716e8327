// Stand-in for com.google.android.gms.tasks.OnCompleteListener (play-services-tasks is not served by
// the registry this build uses).
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
  void onComplete(Task<TResult> task);
}
