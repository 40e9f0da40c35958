/*
 * Extends RuntimeException directly, not ApiException, so catching ApiException misses it.
 */
package com.galsavik.zhizhuan.api.exception;

public class TokenInvalidException extends RuntimeException {
}
