/*
 * Has no fields or methods; only its class tells its instances apart.
 */
package com.zalveren.miaolive.model;

public class TgHTTPUserCharge {
}
