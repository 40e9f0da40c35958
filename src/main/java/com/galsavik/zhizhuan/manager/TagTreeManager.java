/*
 * Declares a public class with no fields, methods or constructors of its own.
 */
package com.galsavik.zhizhuan.manager;

public class TagTreeManager {
}
