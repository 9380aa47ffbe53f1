/*
 * Callback type through which a consumer receives a single result of type Result.
 */
package com.sollavan.mcd33125.network;

public interface ResultProvider<Result> {
	public void doStuffWithResult(Result result);

}
