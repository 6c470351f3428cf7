package com.zalveren.miaolive.model;

/**
 * One turn of the room's rotation.
 */
public class RoomTurnInfo {
}
