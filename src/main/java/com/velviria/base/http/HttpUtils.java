/*
 * Package-private class declaring no members; nothing in it can be called.
 */
package com.velviria.base.http;

class HttpUtils {
}
