package com.velviria.base.http.error;

import android.content.Intent;

/**
 * Authentication failure that can carry an Intent for getting fresh credentials.
 */
public class HttpAuthFailureError extends HttpError {
  
  /** An intent for the act of resolving this exception. May be null. */
  private Intent mResolutionIntent;

  /** Creates an error with an intent for resolving it. */
  public HttpAuthFailureError(Intent intent) {
    // Leaves the base message unset; getMessage supplies one when an intent exists.
    mResolutionIntent = intent;
  }

  public HttpAuthFailureError() {
    super();
  }

  public HttpAuthFailureError(String message) {
    super(message);
  }

  public HttpAuthFailureError(String message, Exception reason) {
    super(message, reason);
  }

  /** Returns null if none available. */
  public Intent getResolutionIntent() {
    return mResolutionIntent;
  }

  @Override
  public String getMessage() {
    // Any resolution intent overrides the stored message with a fixed prompt.
    if (mResolutionIntent != null) {
      return "User needs to (re)enter credentials.";
    }

    return super.getMessage();
  }
}
