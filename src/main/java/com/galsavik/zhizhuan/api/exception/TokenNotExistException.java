/*
 * Also extends RuntimeException directly; handlers for ApiException or TokenInvalidException skip
 * it.
 */
package com.galsavik.zhizhuan.api.exception;

public class TokenNotExistException extends RuntimeException {
}
