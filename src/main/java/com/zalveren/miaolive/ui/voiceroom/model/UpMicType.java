/*
 * Mic types for the room; DOWN is the only value.
 */
package com.zalveren.miaolive.ui.voiceroom.model;

public enum UpMicType {
    DOWN
}
