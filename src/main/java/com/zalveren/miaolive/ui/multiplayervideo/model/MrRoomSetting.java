/*
 * A multiplayer-room settings type with no fields or methods of its own.
 */
package com.zalveren.miaolive.ui.multiplayervideo.model;

public class MrRoomSetting {
}
