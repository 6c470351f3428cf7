// Stands in for the WeChat sign-in handler (a sign-in service outside this code); only EventBusIndex names it.
package com.zalveren.miaolive.thirdparty.wechat;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class WeChatAuthHandler {
    public void onEvent(SendAuth.Resp event) {
    }
}
