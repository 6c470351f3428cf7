/*
 * An empty model type with no fields or methods.
 */
package com.tg.base.model;

public class HomeFloatWindow {
}
