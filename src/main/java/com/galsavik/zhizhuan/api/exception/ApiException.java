/*
 * Unchecked exception with no fields or constructors beyond the implicit default.
 */
package com.galsavik.zhizhuan.api.exception;

public class ApiException extends RuntimeException {
}
