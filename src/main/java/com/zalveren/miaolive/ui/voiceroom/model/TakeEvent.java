/*
 * An event class with no fields or methods of its own.
 */
package com.zalveren.miaolive.ui.voiceroom.model;

public class TakeEvent {
}
