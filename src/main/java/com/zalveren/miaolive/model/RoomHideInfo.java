package com.zalveren.miaolive.model;

/**
 * The room's hidden state.
 */
public class RoomHideInfo {
}
