/*
 * Declares no fields or methods, so an instance carries nothing but its type.
 */
package com.zalveren.miaolive.model;

public class BlindBoxDraw {
}
