// Stand-in for Google Play services' com.google.android.gms.tasks.Task: Play services cannot run
// here, so this is a task that is already finished when it is handed out, with a result or a
// failure. Only the members the app calls are present.
package com.google.android.gms.tasks;

public final class Task<TResult> {
  private final TResult result;
  private final Exception exception;

  private Task(TResult result, Exception exception) {
    this.result = result;
    this.exception = exception;
  }

  public static <TResult> Task<TResult> forResult(TResult result) {
    return new Task<>(result, null);
  }

  public static <TResult> Task<TResult> forException(Exception exception) {
    return new Task<>(null, exception);
  }

  public boolean isSuccessful() {
    return exception == null;
  }

  /** The result of a successful task; a failed task throws its failure wrapped. */
  public TResult getResult() {
    if (exception != null) {
      throw new IllegalStateException(exception);
    }
    return result;
  }

  /** The task is finished already, so the listener runs at once on the calling thread. */
  public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
    listener.onComplete(this);
    return this;
  }
}
