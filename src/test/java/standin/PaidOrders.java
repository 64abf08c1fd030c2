package standin;

import java.util.Map;

/**
 * Tests only: sets an order the WeChat Pay stand-in has seen to paid, as a payer would, so that the refund
 * paths past the payment run. The stand-in itself answers unpaid.
 */
public final class PaidOrders {

    private PaidOrders() {
    }

    /** Sets the order paid; its transaction id is returned. */
    public static String pay(String outTradeNo) {
        Map<String, String> order = WeChatPayStandIn.ORDERS.get(outTradeNo);
        order.put("trade_state", "SUCCESS");
        order.put("transaction_id", "4200" + Math.abs(outTradeNo.hashCode()));
        return order.get("transaction_id");
    }
}
