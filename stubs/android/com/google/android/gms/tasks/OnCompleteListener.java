// Stand-in for Google Play services' com.google.android.gms.tasks.OnCompleteListener (see Task):
// told when a task has finished.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
  void onComplete(Task<TResult> task);
}
