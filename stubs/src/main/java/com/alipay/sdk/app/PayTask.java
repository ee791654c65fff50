// Stands in for com.alipay.sdk.app.PayTask (the Alipay SDK, not served here). No money can move on this
// machine, so it answers unpaid: resultStatus 4000 (payment failed). A test alone may set `paid` to true by
// code; then it answers 9000 and records the order (out_trade_no of the payload) as paid, which the server
// stand-in reads as Alipay's notice.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class PayTask {
    /** false: every payment answers unpaid */
    public static volatile boolean paid = false;
    /** the order numbers paid through this stand-in */
    public static final Set<String> paidOrders = ConcurrentHashMap.newKeySet();

    public PayTask(Activity activity) {
    }

    /** orderInfo: the signed payload, "key=value&..." as the Alipay SDK takes it */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String tradeNo = null;
        for (String pair : orderInfo.split("&")) {
            if (pair.startsWith("out_trade_no=")) tradeNo = pair.substring("out_trade_no=".length());
        }
        Map<String, String> result = new HashMap<>();
        if (paid && tradeNo != null) {
            paidOrders.add(tradeNo);
            result.put("resultStatus", "9000");
            result.put("result", "{\"out_trade_no\":\"" + tradeNo + "\"}");
            result.put("memo", "");
        } else {
            result.put("resultStatus", "4000");
            result.put("result", "");
            result.put("memo", "payment failed");
        }
        return result;
    }
}
