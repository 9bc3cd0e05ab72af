/*
 * Plain holder for the order ID and price the game passes to IPay.pay; the price is an int, so
 * fractions cannot be expressed.
 */
package com.u8.sdk;

//游戏填写的支付参数
public class PayParams {

	private String orderID;
	private int price;

	public String getOrderID() {
		return orderID;
	}

	public void setOrderID(String orderID) {
		this.orderID = orderID;
	}

	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}
}
