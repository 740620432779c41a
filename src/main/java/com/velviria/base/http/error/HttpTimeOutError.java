/*
 * HttpError for a request that timed out; it adds no members.
 */
package com.velviria.base.http.error;

public class HttpTimeOutError extends HttpError {
}
